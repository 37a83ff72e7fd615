/*
 * Logs in as a student, launches training and continues it, then asserts that the progress label
 * reads Global Training Progress. An explicit wait guards the label lookup; failures are printed,
 * passed to captureScreen as TC6 and rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import java.time.Duration;

import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_06 extends base_class {
	@Test
	public void f() throws Throwable {

		LMS lms = new LMS(d);

		try {


			// signing in for the student
			
			lms.Login_student();
			Thread.sleep(3000);
			System.out.println("logged in");
			
			/*
	         Test case 6:
	         
	         opening the global progress through the training progress page  
	         
	         
	         */
	
			lms.launchtrainingbtn_click();
			Thread.sleep(1000);

			lms.continuetrainingbtn_click();
			
		    // Polls for up to 30 seconds until the label exists in the page; if it never appears,
		    // until throws a TimeoutException, which the first catch handles. Presence does not
		    // guarantee visibility, and getText returns only rendered text.
		    WebDriverWait wait = new WebDriverWait(d, Duration.ofSeconds(30));
		    wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath("//div[@class='lp_progress_label']")));
			String actual_page = d.findElement(By.xpath("//div[@class='lp_progress_label']")).getText();

			String expected_page = "Global Training Progress";

			Assert.assertEquals(actual_page, expected_page);

			System.out.println("Assertpass the openend page is " + actual_page);
			
	}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC6");
			throw new Exception();
		}

		catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC6");
			throw new Exception();
		}

	}

}
