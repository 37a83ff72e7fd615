/*
 * Searches the pathology order list, opens the 1234567 order, clicks Changes, and checks that the
 * element with id ui-id-3 contains Change Request Log:. Window selection happens twice, and both
 * times it compares against the handle saved right after login. Failures are handled as in the
 * other cases, with captureScreen called with TC15.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.annotations.Test;

public class TC_15 extends base_class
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
		js.executeScript("window.scrollBy(0,450)","");
		Thread.sleep(4000);
		
		
		PA.pathologyorderlist_click();
		Thread.sleep(4000);
		
		PA.pathologyorderlistsearchfield_input();
		Thread.sleep(4000);
		
		d.findElement(By.xpath("//a[normalize-space()='1234567']")).click();
		Thread.sleep(4000);
		
		d.getWindowHandle();
		
		Thread.sleep(4000);
		
		d.findElement(By.xpath("//a[normalize-space()='Changes']")).click();

		Thread.sleep(4000);
		
		Set<String> changeswindowhandles= d.getWindowHandles();
	      // mainwindowhandle still holds the login window, so this picks the first other handle in
	      // set order. That can be the window already in focus; with exactly two windows open, it
	      // is that one.
	      for (String WindowHandle: changeswindowhandles)
	          {
	           if (!WindowHandle.equals(mainwindowhandle))
	           {
	               d.switchTo().window(WindowHandle);
	               break;
	           }
	       }
	      
	    // The text is read before the following 4-second sleep, so the element must exist once the
	    // earlier sleep ends.
	    String popup=d.findElement(By.xpath("//span[@id='ui-id-3']")).getText();
	    Thread.sleep(4000);
	    
	    String expdpopup="Change Request Log:";
		
	    // This is a substring check, so a title such as Change Request Log: 3 entries also passes.
	    if(popup.contains(expdpopup))
		{
			System.out.println("The string contains the search data.");
		}
		else
		{
			System.out.println("The string does not contain the search data.");	
			throw new Exception();
		}
	         
		
		
		}catch(Exception e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC15");	
			throw new Exception();
			
		}catch (AssertionError e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC15");
			
			throw new Exception();
		
	}
	}

}
