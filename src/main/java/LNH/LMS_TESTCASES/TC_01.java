/*
 * Logs in as a student through the LMS page object, fills the profile edit form field by field
 * (prefix, names, email, job title, code, learner group, speciality, focus, passwords, time zone,
 * language), saves it and checks the status text. Each page-object call is followed by a fixed
 * sleep so the next element has time to render. Any exception or failed assertion is printed,
 * passed to captureScreen with the tag TC1 and rethrown wrapped in a new Exception.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_01 extends base_class{
	@Test
	public void f() throws Exception {
		

    LMS lms = new LMS(d);
    
    try {
    	// signing in for the student
		
		lms.Login_student();
		
		// time pause for load
		Thread.sleep(3000);
		System.out.println("logged in");
		
        /*
         Test case 1:
         
         updating the profile page for the student
         
         */
		// clicking the profile for the student
		lms.profile_view();
		Thread.sleep(2000);
		
		
		// editing the profile
		lms.click_editprfilebtn();
		Thread.sleep(2000);

		lms.prefixfieldclick();
		Thread.sleep(2000);
		

		lms.prefixfield_optionclick();
		Thread.sleep(2000);


		lms.firstname_sendkeys();
		Thread.sleep(2000);


		lms.lastname_sendkeys();
		Thread.sleep(2000);


		lms.emailfield_sendkeys();
		Thread.sleep(2000);


		lms.jobtitle_sendkeys();
		Thread.sleep(4000);


		lms.regi_code_sendkeys();
		Thread.sleep(2000);

		lms.learanergroup_field_click();
		Thread.sleep(2000);

		lms.learnergroup_select();
		Thread.sleep(2000);


		lms.speciality_field_click();
		Thread.sleep(2000);


		lms.specialityfield_option_select();
		Thread.sleep(2000);
		
		// The focus field and the fields after it sit lower on the form, so the window is scrolled
		// 500 pixels down before they are clicked.
		JavascriptExecutor js = (JavascriptExecutor)d;
		js.executeScript("window.scrollBy(0,500)","");


		Thread.sleep(3000);

		lms.focus_field_click();
		Thread.sleep(2000);

		lms.focusfield_option_select();
		Thread.sleep(2000);
		
	
		lms.password_sendkeys();
		Thread.sleep(2000);
		
	
		lms.password_confirm_sendkeys();
		Thread.sleep(2000);
		
	
		lms.password_current_sendkeys();
		Thread.sleep(2000);
		

		lms.timezone_field_click();
		Thread.sleep(2000);
		

		lms.timezonefield_option_select();
		Thread.sleep(2000);
		

		lms.lamguage_field_click();
		Thread.sleep(2000);
		
		
		lms.languagefield_option_select();
		Thread.sleep(2000);
		

		lms.savebtn_click();
		Thread.sleep(3000);
		
		
		// getting the success message after the profile is saved
		String succesmessagefield=d.findElement(By.xpath("//div[@class='status-message status']")).getText();
		System.out.println("actual message is"+succesmessagefield);
		
		// the expected success message shown when profile is updated.
		String expected_message="STATUS MESSAGE\n" + 
				"The changes have been saved.";
		
		Assert.assertEquals(succesmessagefield, expected_message);
		System.out.println("assert pass");
		System.out.println("profile edited succesfully");
    
    }
    
    
    // handling exceptions
    catch(Exception e) {
    	e.printStackTrace();
    	captureScreen(d, "TC1");
    	throw new Exception(e);
    	
    	
    }
    catch(AssertionError e) {
    	e.printStackTrace();
    	captureScreen(d, "TC1");
    	throw new Exception(e);
    }
}
}
