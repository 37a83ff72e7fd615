package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_08 extends base_class {
	@Test
	public void f() throws Exception {

		LMS lms = new LMS(d);

		try {

			// signing in for the student

			lms.Login_student();
			
			Thread.sleep(3000);
			System.out.println("logged in");
			
			/*
	         Test case 8:
	         
	         searching the catalogue for the training, clicking its learn more button and checking
	         that the opened page shows the enroll button
	         
	         
	         */
			lms.catalogueoage_click();
			Thread.sleep(1000);

			lms.searchcatalogue();
			Thread.sleep(1000);


			lms.filterapply_btn_click();
			Thread.sleep(1000);

			lms.learnmorebtn_click();
			Thread.sleep(1000);


			// @class is compared as the whole attribute string, so an added or reordered class on
			// the link makes the lookup throw.
			String actual_page = d
					.findElement(By.xpath("//a[@class='btn btn-rounded btn-bg join-link']")).getText();

			// The button label must read exactly this, so any other label on the same link fails
			// the assertion.
			String expected_page = "Enroll";

			Assert.assertEquals(actual_page, expected_page);

			System.out.println("Assertpass the opened page is " + actual_page + " page");
}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC8");
			throw new Exception();
		}

		catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC8");
			throw new Exception();
		}

	}

}
