/*
 * Opens the tissue type page in the switched window, clicks Add New, fills name, length, height
 * and weight, submits, and asserts that the status message confirms the new term by name. Values
 * are typed directly through findElement and sendKeys instead of page-object steps. Failures are
 * printed, handed to captureScreen with TC19, and rethrown as a new Exception.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_19 extends base_class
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
		
		d.findElement(By.xpath("//a[normalize-space()='Add New']")).click();
		Thread.sleep(3000);
		
		// sendKeys appends to whatever the field already holds, so this relies on the add form
		// opening empty.
		d.findElement(By.xpath("//input[@id='edit-name-0-value']")).sendKeys("test tissue type qa");
		Thread.sleep(3000);
		
		d.findElement(By.xpath("//input[@id='edit-field-length-0-value']")).sendKeys("45");
		Thread.sleep(3000);
		
		d.findElement(By.xpath("//input[@id='edit-field-height-0-value']")).sendKeys("50");
		Thread.sleep(3000);
		
		d.findElement(By.xpath("//input[@id='edit-field-weight-0-value']")).sendKeys("55");
		Thread.sleep(3000);
		
		js.executeScript("window.scrollBy(0,400)","");
		Thread.sleep(4000);
		
		// The 400-pixel scroll just before this brings the submit button into view for the click.
		d.findElement(By.xpath("//button[@id='edit-submit']")).click();
		Thread.sleep(6000);
		
		String actual = d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();
		// The expected text embeds the name typed above: Created new term, then test tissue type
		// qa, then a period. Renaming the term means updating both places.
		String expected = "Created new term test tissue type qa.";
		Assert.assertEquals(actual, expected);
		System.out.println("assert pass");
		
		
		}catch(Exception e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC19");	
			throw new Exception();
			
		}catch (AssertionError e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC19");
			
			throw new Exception();
		
	}
	}
}
