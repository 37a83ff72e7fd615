/*
 * Logs in as a student, runs the third catalogue search, hovers the first result's take-link,
 * opens the course block and asserts that a global progress title is shown. Failures are printed,
 * passed to captureScreen as TC14 and rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_14 extends base_class{
	@Test
	public void f() throws Throwable {
		
		LMS lms = new LMS(d);
		try {


			// signing in the student to check the global progress of the training

			lms.Login_student();
			
			Thread.sleep(2000);
			
			lms.catalogueoage_click();
			Thread.sleep(2000);

			lms.searchcatalogue3();
			Thread.sleep(2000);
			
			lms.filterapply_btn_click();
			Thread.sleep(2000);
			
            WebElement ele   = d.findElement(By.xpath("(//div[@class='views-field-opigno-lp-take-link'])[1]"));
		    
		    JavascriptExecutor js = (JavascriptExecutor)d;
				js.executeScript("arguments[0].scrollIntoView(true);",ele); 
				Actions action = new Actions(d);
				action.moveToElement(ele).perform();
			Thread.sleep(2000);
		
		
		lms.course_div_click();
		Thread.sleep(1000);
		
		// The [2] index takes the second lp-global-progress-title on the page, so at least two
		// such titles must exist; with fewer, findElement throws into the first catch.
		String Actual = d.findElement(By.xpath("(//div[@class=\"lp-global-progress-title\"])[2]")).getText();
		String expected = "Global progress";
		
		Assert.assertEquals(Actual, expected);
		System.out.println("The "+Actual +" opened");
		
	
		}
		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC14");
			throw new Exception();

		} catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC14");
			throw new Exception();
		}
	}

}
