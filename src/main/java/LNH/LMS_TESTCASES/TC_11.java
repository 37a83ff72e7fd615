/*
 * Follows the TC_10 route up to the course block, then continues the training instead and asserts
 * that the label reads Global Training Progress. Failures are printed, passed to captureScreen as
 * TC11 and rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_11 extends base_class {
	@Test
	public void f() throws Throwable {

		LMS lms = new LMS(d);

		try {

			// signing in for the student
			lms.Login_student();
			
			Thread.sleep(3000);
			System.out.println("logged in");
			
			lms.catalogueoage_click();
			Thread.sleep(1000);

			lms.searchcatalogue2();

			Thread.sleep(1000);

			lms.filterapply_btn_click();

			Thread.sleep(2000);

			WebElement ele = d.findElement(By.xpath("(//div[@class='views-field-opigno-lp-take-link'])[1]"));
			Actions action = new Actions(d);
			action.moveToElement(ele).perform();
			Thread.sleep(2000);

			lms.course_div_click();
			Thread.sleep(1000);

			lms.continuetrainingbtn_click();
			
			// A fixed four-second sleep, not an explicit wait, is all that covers the loading of
			// the progress label before the lookup below.
			Thread.sleep(4000);

			String actual_page = d.findElement(By.xpath("//div[@class='lp_progress_label']")).getText();

			String expected_page = "Global Training Progress";

			Assert.assertEquals(actual_page, expected_page);

			System.out.println("Assertpass the openend page is " + actual_page);
			
			
}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC11");
			throw new Exception();
		}

		catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC11");
			throw new Exception();
		}

	}

}
