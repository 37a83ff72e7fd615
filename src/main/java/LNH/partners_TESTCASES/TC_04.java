/*
 * Logs in, switches to the resource documents window, finds a medical examiner office through the
 * search field, edits its name and saves, then checks the update message. Both catch branches here
 * wrap the caught error in the new Exception, so its cause stays in the failure report.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_04 extends base_class {
	
	@Test
	public void f() throws Throwable {
		
		Partners PA = new Partners(d);
		
		try {
			
			PA.login();
			Thread.sleep(2000);
			// Switch to resource document
			String mainwindowhandle=d.getWindowHandle(); //main window handle
			PA.clickresourceDoctab();
			Thread.sleep(2000);
			//Switch to new window
			for(String WindowHandle:d.getWindowHandles())
			{
				if(!WindowHandle.equals(mainwindowhandle))
				{
				d.switchTo().window(WindowHandle);
				break;
				}
			}
			Thread.sleep(8000);
			// click medical examiner office tab
			PA.mediacalexaminerTabclick();
			Thread.sleep(4000);
			// enter data in the search field
			PA.searchwithmedicalexaminerfieldinputdata();
			Thread.sleep(6000);
			JavascriptExecutor js=(JavascriptExecutor)d;
			// Scrolls 400 pixels down after the search results load and before the edit click.
			js.executeScript("window.scrollBy(0,400)");
			Thread.sleep(4000);
			
			// click edit button
			PA.editbtnClick();
		    Thread.sleep(4000);
			// enter updated data
		    PA.officenameeditfieldinputdata();
			Thread.sleep(4000);
			
			// click edit save button
			PA.editsavebtnclick();
			Thread.sleep(8000);
			
			
			String actual = d.findElement(By.xpath("//div[@class='messages messages--status']")).getText();
			// Matched exactly, so this checks both that the save finished within the 8-second
			// pause above and the wording of the message.
			String expected = "Medical Examiner/Coroner Office Edited Test has been updated.";
			Assert.assertEquals(actual, expected);
			System.out.println("Assert pass, office edited");
			
		} catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC4");
			throw new Exception(e);
		} catch(AssertionError e)  {
			e.printStackTrace();
			captureScreen(d, "TC4");
			throw new Exception(e);
		}
				
	}
	

}
