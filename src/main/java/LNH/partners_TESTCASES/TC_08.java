/*
 * Logs in, switches to the resource documents window, and opens the laboratory requisition
 * submissions list. It edits a submission by changing the form-completed-by field, steps through
 * the next page and resubmits, then checks the status message.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_08 extends base_class {
	
	@Test
	public void f() throws Throwable {
		
Partners PA = new Partners(d);
		
		try {
			
			PA.login();
			Thread.sleep(5000);
			String mainwindowhandle=d.getWindowHandle();
			PA.clickresourceDoctab();
			Thread.sleep(5000);
			for(String WindowHandle: d.getWindowHandles())
			{
				if(!WindowHandle.equals(mainwindowhandle))
				{
				d.switchTo().window(WindowHandle);
				break;
				}
			}
			
			Thread.sleep(9000);
			// scroll down to Laboratary requisiton > all submission > edit tab from resource doc dashboard
			
			JavascriptExecutor js = (JavascriptExecutor)d;
			// Scrolls 450 pixels to bring the All submissions link into view. The next scroll of
			// 250 pixels has no pause before the edit click.
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(4000);
			
			//All submissions click
			PA.Allsubmissions_click();
			Thread.sleep(4000);
			
			//scroll
			js.executeScript("window.scrollBy(0,250)","");
			
			//edit click
			PA.editlaboratory_click();
			Thread.sleep(4000);
			
			//form complted by field input
			PA.formcompletedbyfield_input2();
			Thread.sleep(2000);
			
			//scroll
			js.executeScript("window.scrollBy(0,450)","");
			Thread.sleep(2000);
			
			//next button click
			PA.nextbtn_click();
			Thread.sleep(4000);
			
			js.executeScript("window.scrollBy(0,2000)","");
			Thread.sleep(2000);
			
			// submit button click
			PA.submitt_click();
			Thread.sleep(6000);
			
			// validate the status message
			String actual = d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();
			// The expected text joins three lines with \n: the thank-you line, the printing
			// instruction, and the four action labels on one line. getText returns the banner's
			// rendered text with line breaks between blocks, so any change to a label or a line
			// break fails the exact match.
			String expected = "Thank you for completing your Laboratory Requisition order online.\n"
					+ "Please print the form and include it with the blood and/or culture samples when shipping to Northwind Biologics\n"
					+ "PRINT FORM EDIT FORM VIEW SUBMISSIONS " + "CREATE NEW FORM";
			Assert.assertEquals(actual, expected);
			
			System.out.println("assert pass");
			
			
		} catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC8");
			throw new Exception();
		}catch(AssertionError e)  {
			e.printStackTrace();
			captureScreen(d, "TC8");
			throw new Exception();
		}
	}
	
	
	

}
