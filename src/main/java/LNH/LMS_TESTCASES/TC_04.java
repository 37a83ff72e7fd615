package LNH.LMS_TESTCASES;

import PO.LMS;

import org.testng.annotations.Test;

public class TC_04 extends base_class {
	@Test
	public void f() throws Throwable {

		LMS lms = new LMS(d);

		try {

			// signing in for the student

			lms.Login_student();

			Thread.sleep(3000);
			System.out.println("logged in");
			
			/*
	         Test case 4:
	         
	         clicking on the badgeearned page, no assertion is done here
	         
	         
	         */
			
	
			lms.badgesearnedfield_click();
			
	}

		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC4");
			throw new Exception();

		} catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC4");
			throw new Exception();
		}

	}

}
