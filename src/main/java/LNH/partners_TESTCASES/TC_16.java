/*
 * Logs in with loginopo, switches to the window opened from the resource tab, and walks the tissue
 * logistics add form through the Partners page object. The steps cover identifiers, a date, time
 * and time zone, a choice added to the cart, a second date and time, box total, pickup, phone
 * number, packing, and submit. No assertion is made, so the test passes whenever every step
 * returns without throwing. Any Exception or AssertionError raised by the steps is printed, passed
 * to captureScreen with TC16, and rethrown.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Set;

import org.openqa.selenium.JavascriptExecutor;
import org.testng.annotations.Test;

public class TC_16 extends base_class
{
	@Test
	public void f() throws Throwable
	{
		
		Partners PA = new Partners(d);
		
				
		try 
		{
		PA.loginopo();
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
		
		
		PA.tissuelogisticsadd_click();
		Thread.sleep(4000);
		
		PA.tissuelifenetid_input();
		Thread.sleep(2000);
		
		PA.tissueznumber_INPUT();
		Thread.sleep(2000);
		
		PA.tissuerecoveryagentid_INPUT();
		Thread.sleep(2000);
		
		PA.tissuedate_input();
		Thread.sleep(2000);
		
		PA.tissuetime_input();
		Thread.sleep(2000);
		
		PA.tissuetimezone_click();
		Thread.sleep(2000);
		
		PA.tissuechoose_click();
		Thread.sleep(2000);
		
		// The longer 6-second sleep after adding to the cart comes before the second date and time
		// inputs.
		PA.tissueAddtocart_click();
		Thread.sleep(6000);
		
		PA.tissuedate_input2();
		Thread.sleep(2000);
		
		PA.tissuetime_input2();
		Thread.sleep(2000);
		
		PA.tissuetotalbox_input();
		Thread.sleep(2000);
		
		PA.tissuepickupradiobtn_click();
		Thread.sleep(2000);
		
		PA.tissuephonenumber_INPUT();
		Thread.sleep(2000);
		
		PA.tissuerecoverypackingradiobtn_click();
		Thread.sleep(2000);
		
		// Nothing checks the page after submit; only the 2-second sleep runs before the test ends.
		PA.tissuesubmitbutton_click();
		Thread.sleep(2000);
		
		
		}catch(Exception e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC16");	
			throw new Exception();
			
		}catch (AssertionError e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC16");
			
			throw new Exception();
		
	}
	}
}
