/*
 * Opens the tissue type page in the switched window, opens an existing term from the tissue types
 * list, replaces its width with 1, submits, and asserts that the status message names the term
 * Aortoiliac. The test therefore depends on that list element opening the Aortoiliac term. Either
 * kind of failure leads to captureScreen with TC20 and a new Exception.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_20 extends base_class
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
		
		PA.tissuetype_click();
		Thread.sleep(6000);
		
		d.findElement(By.id("edit-tissue-types-list")).click();
		Thread.sleep(6000);
		
		// The element is found once and reused for clear and sendKeys, so a page reload between
		// them would make the reference stale.
		WebElement width=d.findElement(By.xpath("//input[@id='edit-field-width-0-value']"));
		Thread.sleep(3000);
		
		// clear() empties the field first so the value becomes 1; without it, sendKeys would
		// append, turning e.g. 12 into 121.
		width.clear();
		Thread.sleep(3000);
		
		width.sendKeys("1");
		Thread.sleep(3000);
		
		js.executeScript("window.scrollBy(0,600)","");
		Thread.sleep(4000);
		
		// This form's submit is an input with id edit-submit, while the add form in the new-term
		// case uses a button with the same id.
		d.findElement(By.xpath("//input[@id='edit-submit']")).click();
		Thread.sleep(6000);
		
		String actual = d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();
		String expected = "Updated term Aortoiliac.";
		Assert.assertEquals(actual, expected);
		System.out.println("assert pass");
		
		
		}catch(Exception e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC20");	
			throw new Exception();
			
		}catch (AssertionError e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC20");
			
			throw new Exception();
		
	}
	}
}
