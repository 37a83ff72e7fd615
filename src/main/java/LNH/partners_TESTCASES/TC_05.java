/*
 * Logs in, switches to the resource documents window, and creates a pathology office. It scrolls
 * to the add-pathology-office tab, fills the office form with the Partners field methods ending in
 * 2 (the office name reuses the medical examiner method), saves, and checks the status message.
 * Screenshots on failure are tagged TC5.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_05 extends base_class	{
	
	@Test
	public void f() throws Throwable {
		
		Partners PA = new Partners(d);
		
		try {
			
			PA.login();
			Thread.sleep(2000);
			String mainwindowhandle=d.getWindowHandle();
			PA.clickresourceDoctab();
			Thread.sleep(2000);
			for(String WindowHandle: d.getWindowHandles())
			{
				if(!WindowHandle.equals(mainwindowhandle))
				{
				d.switchTo().window(WindowHandle);
				break;
				}
			}
			Thread.sleep(9000);
			// scroll down to Pathology Office Tab
			JavascriptExecutor js = (JavascriptExecutor)d;
			// A fixed 450-pixel scroll brings the pathology office section into view before its
			// tab is clicked.
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(4000);
			
			// click add pathology office tab
			PA.addpathologyofficetab();
			Thread.sleep(2000);
			
			//Enter the Office name
			PA.officenamefieldinput();
			Thread.sleep(2000);
			
			// enter the address field
			PA.addressfieldinput2();
			Thread.sleep(2000);
			
			// enter the city
			PA.cityfieldinput2();
			Thread.sleep(2000);
			
			// enter the state
           PA.statefieldinput2();
			
           Thread.sleep(2000);
			
			// enter zipcode
			PA.zipcodefieldinput2();
			Thread.sleep(2000);
			// enter email address
			PA.emailfieldinput2();
			Thread.sleep(2000);
			// enter phone
			PA.phonefieldinput2();
			Thread.sleep(2000);
						
			js.executeScript("window.scrollBy(0,350)","");
			Thread.sleep(2000);
			
			PA.savebtnclick();
			Thread.sleep(4000);
			
			// Reads the whole status region, not an inner div, so any extra text inside it breaks
			// the exact match.
			String actual = d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();
			String expected = "Pathology Office Test has been created.";
			
			Assert.assertEquals(actual, expected);
			System.out.println("Assert success");
			
		} catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC5");
			throw new Exception();
		}catch(AssertionError e)  {
			e.printStackTrace();
			captureScreen(d, "TC5");
			throw new Exception();
		}
	}

}
