/*
 * Logs in as a student, opens the certificates section and asserts that its h2 heading reads
 * Certificates. Failures are printed, passed to captureScreen as TC2 and rethrown as a new
 * Exception.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_02 extends base_class {
	@Test
	public void f() throws Throwable {
		LMS lms = new LMS(d);
		try {


			// signing in for the student
			
			lms.Login_student();
			
			Thread.sleep(3000);
			System.out.println("logged in");
			
			/*
	         Test case 2:
	         
	         checking the certificate page of the sttudent
	         
	         */
			
		lms.certificate_field_click();
		
		// normalize-space makes the locator ignore spaces around or inside the heading text; if no
		// heading matches, findElement throws and the first catch handles it.
		String actual_page = d.findElement(By.xpath("//h2[normalize-space()='Certificates']")).getText();

		String expected_page = "Certificates";

		Assert.assertEquals(actual_page, expected_page);

		System.out.println("Assertpass the openend page is " + actual_page);

		
		
		}
		// handling exceptions
		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC2");
			throw new Exception();

		} 
		catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC2");
			throw new Exception();
		}
	}

}
