/*
 * Runs one TestNG check: log in through the Partners page object, open the resource tab, move
 * focus to the window it opens, go to all submissions, run the search step, and assert that the
 * first table cell containing Z123456 reads exactly that. Any failure is printed, captureScreen is
 * called with TC10, and a new Exception is thrown so the test is reported as failed.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_10 extends base_class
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
	      // Picks the first handle that differs from the main one. With only one window open,
	      // focus stays where it is. With several, the choice follows the set's iteration order.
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
		js.executeScript("window.scrollBy(0,450)","");
		Thread.sleep(4000);
		
		PA.Allsubmissions_click();
		Thread.sleep(4000);
		
		PA.zznumbersearch_input();
		
		Thread.sleep(4000);
		js.executeScript("window.scrollBy(0,250)","");
		Thread.sleep(2000);
		
		
		// contains() finds the cell and [1] takes the first match in document order; assertEquals
		// then requires the whole text to be exactly Z123456, so extra text in the cell fails.
		String actual = d.findElement(By.xpath("(//td[contains(text(),'Z123456')])[1]")).getText();
		System.out.println(actual);
		String expected = "Z123456";
		Assert.assertEquals(actual, expected);
		
		}catch(Exception e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC10");	
			throw new Exception();
			
		}catch (AssertionError e) 
		{
			// AssertionError is not an Exception, so failures from assertEquals need this separate
			// catch to reach captureScreen.
			e.printStackTrace();
			captureScreen(d,"TC10");
			
			throw new Exception();
		
	}
	}
}
