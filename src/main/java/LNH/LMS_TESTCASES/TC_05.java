/*
 * Logs in as a student, launches training, opens the progress view and asserts that the page title
 * block reads My Training Progress. Errors are printed, passed to captureScreen as TC5 and
 * rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_05 extends base_class {
	@Test
	public void f() throws Throwable {

		LMS lms = new LMS(d);

		try {

			// signing in for the student

			lms.Login_student();
			
			Thread.sleep(3000);
			System.out.println("logged in");
			
			/*
	         Test case 5:
	         
	         just clicking the training progress page of the student
	         
	         */
			
			lms.launchtrainingbtn_click();
			Thread.sleep(1000);

			lms.seeprogressbtn_click();
			Thread.sleep(1000);

			// The one-second sleeps above are the only wait before this lookup, so if the page
			// loads more slowly, findElement throws and the run goes to the first catch.
			String actual_page = d
					.findElement(By.xpath("//div[@class='block-page-title-block']")).getText();

			String expected_page = "My Training Progress";

			Assert.assertEquals(actual_page, expected_page);

			System.out.println("Assertpass the openend page is " + actual_page);
			
	}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC5");
			throw new Exception();
		}

		catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC5");
			throw new Exception();
		}

	}

}
