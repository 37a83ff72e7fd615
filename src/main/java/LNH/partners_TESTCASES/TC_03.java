/*
 * Logs in, moves to the resource documents window, adds a medical examiner office by filling its
 * fields through the Partners page object, saves it, and checks the status message. The main
 * window handle is read before the tab click so the window that click opens can be told apart from
 * it, and the rest of the flow runs in that window. Any exception or failed assert saves a
 * screenshot tagged TC3 and fails the test.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_03 extends base_class	 {
	
	@Test
	public void f() throws Throwable	{
		
		Partners PA= new Partners(d);
		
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
			// click add medical examiner
			PA.addmedicalexaminerclick();
			Thread.sleep(2000);
			// enter office name
			PA.officenamefieldinput();
			Thread.sleep(2000);
			// click opo
			PA.OPOfieldclick();
			Thread.sleep(2000);
			// enter company name
			PA.companyfieldinput();
			Thread.sleep(2000);
			//enter address
			PA.addressfieldinput();
			Thread.sleep(2000);
			//enter city
			PA.cityfieldinput();
			Thread.sleep(2000);
			//enter state
			PA.statefieldinput();
		    Thread.sleep(2000);
			//enter zipcode
		    PA.zipcodefieldinput();
		    Thread.sleep(2000);
			//enter email
		    PA.emailfieldinput();
		    Thread.sleep(2000);
			//enter phone
		    PA.phonefieldinput();
		    Thread.sleep(2000);
			// scroll down
		    JavascriptExecutor js = (JavascriptExecutor)d;
		    // Scrolls the window a fixed 350 pixels down before the save click; the offset does
		    // not depend on where the button sits.
		    js.executeScript("window.scrollBy(0,350)",""); 
		    Thread.sleep(2000);
			//click save button
		    PA.savebtnclick();
		    Thread.sleep(4000);
		    
		    String actual = d.findElement(By.xpath("//div[@class='messages messages--status']")).getText();
		    String expected = "Medical Examiner/Coroner Office Test has been created.";
		    
		    Assert.assertEquals(actual, expected);
		    System.out.println("Assert pass, office created");
			
		} catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC3");
			throw new Exception();
		} catch(AssertionError e)  {
			e.printStackTrace();
			captureScreen(d, "TC3");
			throw new Exception();
		}
		
	}
	
	
}
