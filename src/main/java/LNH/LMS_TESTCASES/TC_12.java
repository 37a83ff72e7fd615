/*
 * Logs in as a course manager, finds a training among the existing trainings, opens it for editing
 * and asserts that the learner group Field Representative (USA) is on it, then moves to the next
 * step and signs out. It then logs in as a student, finds the training in the catalogue and
 * asserts that its heading reads Contoso Test Training. Both logins use the same driver, so the
 * sign-out must finish before the student login. Failures go to captureScreen as TC12 and are
 * rethrown.
 */
package LNH.LMS_TESTCASES;

import PO.LMS;

import java.time.Duration;

import org.openqa.selenium.By;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_12 extends base_class {
	@Test
	public void f() throws Throwable {
		LMS lms = new LMS(d);

		try {


			// signing in the course manager to check the assigned training to learner

			lms.Login_cm();
			
			Thread.sleep(3000);
			
			lms.managetrainingdropdown_click();
			Thread.sleep(2000);

			lms.viewexistingtrainingtab_click();
			Thread.sleep(2000);
			
			lms.cmtrainingsearch();
			Thread.sleep(2000);

			lms.trainingedit_click();
			Thread.sleep(2000);

			String learnergrp = d.findElement(By.xpath("//div[contains(text(),'Field Representative (USA)')]")).getText();
			System.out.println(learnergrp);
		    String expectedlearnergrp = "Field Representative (USA)";
		    Assert.assertEquals(learnergrp, expectedlearnergrp);
			
			Thread.sleep(2000);
			
			lms.clicknext_btn();
			Thread.sleep(4000);
			
			// waiting untill the signout is visible
			
		    WebDriverWait wait = new WebDriverWait(d, Duration.ofSeconds(30));
		    // The [3] index waits for the third Logout link in document order; only its presence
		    // is checked, and a 30-second timeout throws into the first catch.
		    wait.until(ExpectedConditions.presenceOfElementLocated(By.xpath("(//a[@title='Logout'])[3]")));
			
			lms.signout_click();
			Thread.sleep(2000);

			lms.Login_student();
			Thread.sleep(3000);

			lms.catalogueoage_click();
			Thread.sleep(2000);

			lms.searchcatalogue();
			Thread.sleep(2000);

			lms.learnmorebtn_click();

			String actualtraining = d.findElement(By.xpath("//h2[normalize-space()='Contoso Test Training']")).getText();
			System.out.println(learnergrp);
		    String expectedtraining = "Contoso Test Training";
		    Assert.assertEquals(actualtraining, expectedtraining);
		    
		    System.out.println("The loaded training is " +actualtraining);
			
		}
		// handling exceptions
		catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC12");
			throw new Exception();

		} catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC12");
			throw new Exception();
		}
	}

}
