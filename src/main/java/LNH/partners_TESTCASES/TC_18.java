/*
 * Takes the same search and edit path as the donor 24-0801 edit check, but instead of reading a
 * field it scrolls to the form's submit button and saves without changes. It then asserts that the
 * status message reads Submission updated in Tissue Logistics. Unlike the sibling cases, both
 * catches wrap the caught error as the cause of the new Exception, so its stack trace keeps the
 * original failure.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_18 extends base_class
{
	@Test
	public void f() throws Throwable
	{
		
		Partners PA = new Partners(d);
		
				
		try 
		{
		PA.login();
		Thread.sleep(5000);
		
		 String mainwindowhandle = d.getWindowHandle();
			
			PA.clickresourceDoctab();
			Thread.sleep(5000);
		
		 Set<String> windowshandles = d.getWindowHandles();
	      for (String WindowHandle: windowshandles)
	          {
	           if (!WindowHandle.equals(mainwindowhandle))
	           {
	               d.switchTo().window(WindowHandle);
	               break;
	           }
	       }
	      
	      Thread.sleep(9000);
		
		JavascriptExecutor js=(JavascriptExecutor)d;
		js.executeScript("window.scrollBy(0,750)","");
		Thread.sleep(4000);
		
		PA.tissueorderlist_click();
		Thread.sleep(6000);
		
		d.findElement(By.xpath("//input[@name='donor_id']")).sendKeys("24-0801");
		Thread.sleep(4000);
		
		d.findElement(By.xpath("//input[@value='Search']")).click();
		Thread.sleep(6000);
		
		js.executeScript("window.scrollBy(0,450)","");
		Thread.sleep(4000);
		
		d.findElement(By.xpath("//tr[@class='odd']//a[contains(text(),'Edit')]")).click();
		Thread.sleep(6000);
		
		// Scrolls 1700 pixels down from the edit form's position to bring edit-actions-submit into
		// view before the click.
		js.executeScript("window.scrollBy(0,1700)","");
		Thread.sleep(4000);
		
		d.findElement(By.xpath("//button[@id='edit-actions-submit']")).click();
		Thread.sleep(6000);
		
		
		// The whole status text must match exactly, including the final period, so any extra text
		// in the same box fails the assertion.
		String actual = d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();
		String expected = "Submission updated in Tissue Logistics.";
		Assert.assertEquals(actual, expected);
		System.out.println("assert pass");
		
		
		}catch(Exception e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC18");	
			// Passing e keeps the original error as the cause. An AssertionError is a Throwable,
			// so the second catch wraps it the same way.
			throw new Exception(e);
			
		}catch (AssertionError e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC18");
			
			throw new Exception(e);
		
	}
	}
}
