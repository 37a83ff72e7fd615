/*
 * Logs in, switches to the resource documents window and runs the resource document search. There
 * is no assertion, so the test fails only if a step throws.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.testng.annotations.Test;

public class TC_02  extends base_class 	{
	
	@Test
	public void f() throws Throwable {

		Partners PA=new Partners(d);
				
				try {
					
					PA.login();
					Thread.sleep(2000);
					// Switch to resource document
					String mainwindowhandle=d.getWindowHandle(); //main window handle
					PA.clickresourceDoctab();
					Thread.sleep(2000); 
					//Switch to new window
					for(String WindowHandle:d.getWindowHandles())
					{
						// Picks the first handle that differs from the one saved before the click.
						// If no second window opened, the driver stays on the main one.
						if(!WindowHandle.equals(mainwindowhandle))
						{
						d.switchTo().window(WindowHandle);
						break;
						}
					}
					// For resourcedocument search
					
					Thread.sleep(5000);
					PA.resourcedocsearch();
					Thread.sleep(5000);
					
				} catch (Exception e) {
						e.printStackTrace();
						captureScreen(d, "TC2");
						throw new Exception();
				} catch(AssertionError e)  {
					e.printStackTrace();
					captureScreen(d, "TC2");
					throw new Exception();
				}
	}

}
