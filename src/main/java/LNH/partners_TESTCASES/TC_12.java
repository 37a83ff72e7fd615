/*
 * Logs in with loginopo rather than login, switches to the window opened from the resource tab,
 * then fills a pathology new-order form field by field through the Partners page object. It then
 * moves to the next page, saves, and asserts that a CREATE NEW ORDER link is present. Each step is
 * followed by a fixed sleep rather than a wait on an element. Failures of either kind go to
 * captureScreen with TC12 and are rethrown as a plain Exception.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_12 extends base_class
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
		
		
		// The input calls below run in form order, with each unit step following its value step,
		// e.g. height then height cm, and weight then weight KG.
		PA.pathologyneworderclick();
		Thread.sleep(4000);
		
		PA.patholgylifenetid_input();
		Thread.sleep(4000);
		
		PA.patholgyrecoveryagentid_input();
		Thread.sleep(4000);
		
		PA.patholgydonorname_INPUT();
		Thread.sleep(4000);
		
		PA.patholgydonorage_INPUT();
		Thread.sleep(4000);
		
		PA.patholgydonorageyears_INPUT();
		Thread.sleep(4000);
		
		PA.patholgydonorsexradiobtn_INPUT();
		Thread.sleep(4000);
		
		PA.patholgydonorheight_INPUT();
		Thread.sleep(4000);
		
		PA.patholgydonorheightcm_INPUT();
		Thread.sleep(4000);
		
		PA.patholgydonorweight_INPUT();
		Thread.sleep(4000);
		
		// These two back-to-back sleeps give 8 seconds before the weight unit step.
		Thread.sleep(4000);
		PA.patholgydonorweightKG_INPUT();
		Thread.sleep(4000);
		
		PA.patholgyreqtype_INPUT();
		
		Thread.sleep(8000);
		// Scrolls 1200 pixels down, after which another 4+4 seconds pass before the office step.
		js.executeScript("window.scrollBy(0,1200)","");
		Thread.sleep(4000);
		
		
		Thread.sleep(4000);
		PA.patholgyoffice_INPUT();
		Thread.sleep(4000);
		
		// Next, then save: the save step runs only after a 1200-pixel scroll and an 8-second sleep
		// on the following page.
		PA.patholgynextbtn_INPUT();
		Thread.sleep(6000);
		
		js.executeScript("window.scrollBy(0,1200)","");
		Thread.sleep(8000);
		PA.patholgysavebtn_INPUT();
		
		Thread.sleep(8000);
		
		
		
		// normalize-space trims and collapses whitespace, so the link matches even with padding;
		// getText must still equal the expected string exactly.
		String actual = d.findElement(By.xpath("//a[normalize-space()='CREATE NEW ORDER']")).getText();
		String expected = "CREATE NEW ORDER";
		Assert.assertEquals(actual, expected);
		System.out.println("Assert pass");
		
		}catch(Exception e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC12");	
			throw new Exception();
			
		}catch (AssertionError e) 
		{
			e.printStackTrace();
			captureScreen(d,"TC12");
			
			throw new Exception();
		
	}
	}
}
