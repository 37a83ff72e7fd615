/*
 * Logs in as a student, opens the skills section and asserts that the h2 heading reads Skills,
 * using the same print, captureScreen (TC3) and rethrow handling as the other cases.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_03 extends base_class {
	@Test
	public void f() throws Throwable {

		LMS lms = new LMS(d);
		try {

			// signing in for the student
			lms.Login_student();
			Thread.sleep(3000);
			System.out.println("logged in");
			
			
			
			/*
	         Test case 3:
	         
	         checking the skill page of the sttudent 
	         
	         */

			lms.skillsaquired_field_click();

			String actual_page = d.findElement(By.xpath("//h2[normalize-space()='Skills']")).getText();

			String expected_page = "Skills";

			Assert.assertEquals(actual_page, expected_page);

			System.out.println("Assertpass the openend page is " + actual_page);

		}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC3");
			throw new Exception();

		} catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC3");
			throw new Exception();
		}

	}

}
