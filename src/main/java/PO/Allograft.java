/*
 * Page object for a contact form: PageFactory fills the annotated WebElement fields from the given
 * driver. Each method then types a fixed value into one field, clicks a link or button, or picks a
 * dropdown entry. Besides the driver and the element proxies, the class keeps no state, so tests
 * call the methods in whatever order the form needs.
 */
package PO;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;
import org.openqa.selenium.support.ui.Select;

public class Allograft {
	
	WebDriver ld ;
	
	@FindBy (id ="main-menu-link-contentb993ea07-d2f1-40b6-9f1d-7e287e3fbb90")
	public WebElement Need_Assistance;
	
	@FindBy (xpath ="//input[@id='edit-first-name']")
	WebElement firstnamefield;
	
	@FindBy (xpath ="//input[@id='edit-last-name']")
	WebElement lastnamefield;
	
	@FindBy (xpath ="//input[@id='edit-email']")
	WebElement emailfield;
	
	@FindBy (xpath ="//input[@id='edit-phone-number']")
	WebElement phonenumberfield;
	
	@FindBy (xpath ="//input[@id='edit-state']")
	WebElement  statefield;
	
	@FindBy (xpath ="//input[@id='edit-city']")
	WebElement  cityfield;
	
	@FindBy (xpath ="//input[@id='edit-organization']")
	WebElement  organization_field;
	
	@FindBy (xpath ="//textarea[@id='edit-message']")
	WebElement  messagefield;
	
	@FindBy (id ="edit-actions-submit")
	public WebElement submit_btn;
	
	@FindBy (xpath ="//select[@id='edit-schedule-a-consult']")
	WebElement  scheduleconsult_drpdwn;
	
	/**
	 * Each annotated field becomes a proxy that looks up its element on every use, so the
	 * constructor succeeds even before the form is on screen.
	 */
	public Allograft(WebDriver rd){
		ld = rd;
		PageFactory.initElements(rd, this);
	}
	
	public void Need_Assistance(){
		
		Need_Assistance.click();
		
	}
	
	/**
	 * sendKeys appends to whatever the field already holds, so calling an input method twice
	 * doubles its text.
	 */
	public void firstname_input(){
		
		firstnamefield.sendKeys("Test Firstname");
		
	}
	
	public void lastname_input(){
		
		lastnamefield.sendKeys("Test lastname");
		
	}
	
	public void emailfield_input(){
		
		emailfield.sendKeys("Test@gmail.com");
		
	}
	public void phonenumber_input(){
		
		phonenumberfield.sendKeys("5550123456");
		
	}
	public void state_input(){
		
		statefield.sendKeys("Test state");
		
	}
	
	public void city_input(){
		
		cityfield.sendKeys("Test city");
		
	}
	
	public void organizationfield_input(){
		
		organization_field.sendKeys("Test organization");
		
	}
	public void message_input(){
		
		messagefield.sendKeys("Test message");
		
	}
	public void submit_btn_click(){
		
		submit_btn.click();
		
	}
	public void scheduleconsult_drpdwn_choose(){
		
		scheduleconsult_drpdwn.click();
		// Select throws if the element is not a select tag; selectByIndex(2) picks the third
		// option, because indexes start at zero.
		Select list1 = new Select(scheduleconsult_drpdwn);
		 list1.selectByIndex(2);
		
	}
	
}
