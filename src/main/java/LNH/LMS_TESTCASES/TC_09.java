/*
 * Logs in as a student, searches the catalogue, opens a training through its learn more button,
 * then uses the result entry in the three-dot menu and asserts that the page title reads My
 * Training Progress. Failures are printed, passed to captureScreen as TC9 and rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import java.time.Duration;

import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_09 extends base_class  {
	@Test
	public void f() throws Throwable {

		LMS lms = new LMS(d);

		try {

			// signing in for the student

			lms.Login_student();
			
			Thread.sleep(3000);
			System.out.println("logged in");
			
			/*
	         Test case 9:
	         
	         opening the training progress page through the three dot menu and its result button
	         
	         */

			lms.catalogueoage_click();
			Thread.sleep(1000);

			lms.searchcatalogue();
			Thread.sleep(1000);


			lms.filterapply_btn_click();
			Thread.sleep(1000);

			lms.learnmorebtn_click();
			Thread.sleep(1000);
			
		    // Waits up to 30 seconds for the dropdown toggle to exist before threedotclick, since
		    // the one-second sleep above may not cover the page load; a timeout throws into the
		    // first catch.
		    WebDriverWait wait = new WebDriverWait(d, Duration.ofSeconds(30));
		    wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath("//button[@class='dropdown-toggle']")));

			lms.threedotclick();
			Thread.sleep(2000);


			lms.resultbuttonclick();
			Thread.sleep(1000);
			
			
			

			String actual_page = d.findElement(By.xpath("//div[@class='block-page-title-block']")).getText();

			String expected_page = "My Training Progress";

			Assert.assertEquals(actual_page, expected_page);

			System.out.println("Assertpass the openend page is " + actual_page);
}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC9");
			throw new Exception();
		}

		catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC9");
			throw new Exception();
		}

	}

}
