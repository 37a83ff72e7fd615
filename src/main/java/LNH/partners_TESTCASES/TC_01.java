package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * Logs in, opens the resource document window, creates a Physician/Designee resource document and
 * checks the created message.
 */
public class TC_01      extends base_class 	{
	
	@Test
	public void f() throws Throwable {

		Partners PA=new Partners(d);
				
				try {
					
					PA.login();
					Thread.sleep(4000);
					// Switch to resource document
					String mainwindowhandle=d.getWindowHandle(); //main window handle
					PA.clickresourceDoctab();
					Thread.sleep(4000); 
					//Switch to new window
					for(String WindowHandle:d.getWindowHandles())
					{
						// Focus moves to the first handle that differs from the saved one. If only
						// the saved handle exists, no switch happens and the later steps run in
						// the original window.
						if(!WindowHandle.equals(mainwindowhandle))
						{
						d.switchTo().window(WindowHandle);
						break;
						}
					}
					// For Physician/Designee Resource Documents :
					// click add request button > enter title > choose upload type > fill fields > click save
					
					Thread.sleep(8000);
					PA.addResourcedocClick();
					// click addResourcedoc tab
					Thread.sleep(4000);
					// enter the title
					PA.titleinput();
					// choose the upload type
					Thread.sleep(4000);
					PA.fileupload();
					Thread.sleep(4000);
					// click doctpetypefiled
					PA.doctypefield_input();
					Thread.sleep(4000);
					// clicktissueTpye
					PA.tissueTpyechoose();
					Thread.sleep(4000);
					// Specific OPO ONLY
					PA.specificOPOonlyfield_input();
					Thread.sleep(4000);
					// clicklifenetHealthNumber
					PA.lifenethealthnumber_input();
					Thread.sleep(4000);
					// click save
					PA.savebtn();
					Thread.sleep(8000);
					// The whole status block text must equal the expected string exactly.
					String actual_confirmation=d.findElement(By.xpath("//div[@class='messages messages--status']")).getText();
					String expected_confirmation="Resource Document test has been created.";
					Assert.assertEquals(actual_confirmation, expected_confirmation);
					System.out.println("Assert pass. the confirmation message is"+actual_confirmation);
					
				} catch (Exception e) {
						e.printStackTrace();
						captureScreen(d, "TC1");
						throw new Exception();
				} catch(AssertionError e)  {
					e.printStackTrace();
					captureScreen(d, "TC1");
					throw new Exception();
				}
	}

}
