/*
 * Edits an existing Courier Partners entry and checks the update message. It follows the same
 * login, window switch and scroll steps as the create test. It then clicks the element with id
 * edit-courier-partners-list, replaces the title with "EDITED" and submits. The status text must
 * equal "Courier Partners EDITED has been updated." exactly. A failure of either kind captures a
 * TC22 screenshot and is rethrown as an Exception.
 */
package LNH.partners_TESTCASES;

import PO.Partners;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebElement;
import org.testng.Assert;
import org.testng.annotations.Test;

public class TC_22  extends base_class
{

   

    @Test
    public void f() throws Throwable
    {

        Partners PA=new Partners(d);

        try
        {
            PA.login();

            Thread.sleep(5000);

            // Taken before clickresourceDoctab so the loop below can find a handle that differs
            // from it.
            String mainwindowhandle=d.getWindowHandle();

            PA.clickresourceDoctab();

            Thread.sleep(5000);

            //Use for loop to iterate over the window handles in the current WebDriver instance.
            for(String WindowHandle : d.getWindowHandles())
            {

                if(!mainwindowhandle.equals(WindowHandle))
                {
                    //Switch to the new window and break out of the loop since it was opened
                    d.switchTo().window(WindowHandle);
                    break;
                }
            }

            Thread.sleep(9000);

            JavascriptExecutor js = (JavascriptExecutor) d;
            js.executeScript("window.scrollBy(0,750)", "");
            Thread.sleep(4000);

            PA.COURIERPARTNERS_click();

            Thread.sleep(6000);

            d.findElement(By.id("edit-courier-partners-list")).click();

            Thread.sleep(6000);

            WebElement title=d.findElement(By.xpath("//input[@id='edit-title-0-value']"));

            Thread.sleep(3000);

            // Clearing removes the old title, since sendKeys adds to any text already in the field
            // and the message would then no longer match.
            title.clear();

            Thread.sleep(3000);

            title.sendKeys("EDITED");

            Thread.sleep(3000);

            // The submit control on this form is an input element, unlike the button used on the
            // create form.
            d.findElement(By.xpath("//input[@id='edit-submit']")).click();

            Thread.sleep(6000);

            String expected="Courier Partners EDITED has been updated.";

            String actual=d.findElement(By.xpath("//div[@aria-label='Status message']")).getText();

            // Exact comparison: the title typed above must appear unchanged in the status text.
            Assert.assertEquals(actual,expected);//used for Hard Assertion
            System.out.println("assert pass");

        }
        catch(Exception e)
        {
            e.printStackTrace();

            captureScreen(d,"TC22");
            throw new Exception();
        }
        catch(AssertionError e)
        {
            e.printStackTrace();

            captureScreen(d,"TC22");
            throw new Exception();
        }


    }//test_22 block end

}//class end
