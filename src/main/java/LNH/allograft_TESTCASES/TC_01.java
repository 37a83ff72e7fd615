/*
 * Fills and submits a contact form on the page at baseURL through the Allograft page object, then
 * checks the status banner for the expected confirmation. Steps run in a fixed order with fixed
 * sleeps between them, and any failure saves a screenshot tagged TC1 before the test is failed.
 */
package LNH.allograft_TESTCASES;

import PO.Allograft;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_01 extends base_class {

	@Test
	public void	f() throws Throwable {
		//assert the success confirmation for 1st form submitted
		Allograft allograft = new Allograft(d);

		try {

			d.get(baseURL); // navigate to the URl
			Thread.sleep(10000);
			allograft.Need_Assistance();
			Thread.sleep(3000);
			allograft.firstname_input();
			Thread.sleep(3000);
			allograft.lastname_input();
			Thread.sleep(3000);
			allograft.emailfield_input();
			Thread.sleep(3000);
			allograft.phonenumber_input();
			Thread.sleep(3000);
			allograft.state_input();
			Thread.sleep(3000);
			allograft.city_input();
			Thread.sleep(3000);
			allograft.organizationfield_input();
			Thread.sleep(3000);
			allograft.message_input();
			Thread.sleep(3000);
			// scroll to the submit button
			((JavascriptExecutor) d).executeScript("arguments[0].scrollIntoView(true);", allograft.submit_btn);
			Thread.sleep(2000);
			allograft.submit_btn_click();
			Thread.sleep(3000);

			// Reads only the first div inside the status region, and assertEquals then needs that
			// text to match the expected sentence exactly.
			String actual_status_message = d.findElement(By.xpath("//div[@aria-label='Status message']//div[1]")).getText();
			String expected_status_message = "New submission added to Contact Us.";
			Assert.assertEquals(actual_status_message, expected_status_message);
			System.out.println("assert success form submitted");

		} catch (Exception e) {
			e.printStackTrace();
			captureScreen(d, "TC1");
			throw new Exception();
		} catch (AssertionError e) {
			e.printStackTrace();
			captureScreen(d, "TC1");
			throw new Exception();
		}
	}

}
