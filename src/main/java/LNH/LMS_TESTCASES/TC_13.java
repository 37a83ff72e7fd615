/*
 * Logs in as a student, runs the second catalogue search, hovers the first result's take-link,
 * opens the course block and presses restart, then asserts the text of the browser dialog.
 * Failures are printed, passed to captureScreen as TC13 and rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_13 extends base_class{
	@Test
	public void f() throws Throwable {
		LMS lms = new LMS(d);
		try {


			// signing in the student to check the restart popup of the training

			lms.Login_student();
			
			Thread.sleep(2000);
			
			lms.catalogueoage_click();
			Thread.sleep(2000);

			lms.searchcatalogue2();
			Thread.sleep(2000);
			
			lms.filterapply_btn_click();
			Thread.sleep(2000);
			
            WebElement ele   = d.findElement(By.xpath("(//div[@class='views-field-opigno-lp-take-link'])[1]"));
		    
		    JavascriptExecutor js = (JavascriptExecutor)d;
				// The element is scrolled into view before the hover so the mouse move lands
				// inside the viewport.
				js.executeScript("arguments[0].scrollIntoView(true);",ele); 
				Actions action = new Actions(d);
				action.moveToElement(ele).perform();
			Thread.sleep(2000);
		
		
		lms.course_div_click();
		Thread.sleep(1000);
		
		lms.restartbtn_click();
		Thread.sleep(1000);
		
        // switchTo().alert() throws NoAlertPresentException when no dialog is open, which sends
        // the run to the first catch; the dialog is read here but neither accepted nor dismissed.
        String popup = d.switchTo().alert().getText();
        String expected = "Are you sure you want to start from scratch? This action can not be undone.";
        Assert.assertEquals(popup, expected);
        System.out.println("popup present the message is " +popup);
			
				

		}
		
		
		// handling other exceptios
		catch(Exception e) {
			
			e.printStackTrace();
			captureScreen(d, "TC13");
			throw new Exception();
		}
		catch(AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC13");
			throw new Exception();
		}
	}

}
