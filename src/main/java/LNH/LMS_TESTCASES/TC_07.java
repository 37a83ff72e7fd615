/*
 * Logs in as a student, opens the catalogue, chooses an option in each of the category, duration
 * and status filters, applies them, and asserts that a training titled Computer: Testing (022224)
 * is listed. Failures are printed, passed to captureScreen as TC7 and rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_07 extends base_class {
	@Test
	public void f() throws Throwable {

		LMS lms = new LMS(d);

		try {

			// signing in for the student

			lms.Login_student();

			Thread.sleep(3000);
			System.out.println("logged in");
			
			/*
	         Test case 7:
	         
	         applying the filters on the catlogue page that will seacrch the particular training aloted to the personal account 
	         
	         
	         
	         
	         */
			lms.catalogueoage_click();
			Thread.sleep(1000);

			lms.category_filter_btn_click();
			Thread.sleep(1000);

			lms.category_option_btn_click();
			Thread.sleep(1000);

			lms.duration_filter_click();
			
			Thread.sleep(1000);

			lms.duration_option_click();
			Thread.sleep(1000);

			lms.status_filter_click();
			Thread.sleep(1000);

			lms.status_option_click();
			Thread.sleep(1000);

			lms.filterapply_btn_click();
			// The longest sleep follows the apply step, giving the filtered list time to reload
			// before the lookup.
			Thread.sleep(5000);
			

			// The XPath already contains the expected title, so a missing training makes
			// findElement throw instead of the assertion failing; either way the run ends in a
			// catch.
			String actual_page = d.findElement(By.xpath("//div[@class='top-wrapper']//h2[contains(text(),'Computer: Testing (022224)')]")).getText();

			String expected_page = "Computer: Testing (022224)";

			Assert.assertEquals(actual_page, expected_page);

			System.out.println("Assertpass the opened page is " + actual_page + " page");
			
	}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC7");
			throw new Exception();
		}

		catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC7");
			throw new Exception();
		}

	}

}
