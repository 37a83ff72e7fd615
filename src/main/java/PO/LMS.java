/*
 * Page object for a learning portal: PageFactory binds many locators to the driver given at
 * construction, and each method performs one step, such as logging in, filling or picking a
 * profile field, opening training pages, filtering or searching the catalogue, or signing out.
 * Tests chain the methods together. Most dropdowns come as a pair, one method clicking the toggle
 * and another clicking an option, so the pair runs in that order. The only waits are the fixed
 * sleeps in the two login methods and in visibilitydrpdwn_click.
 */
package PO;

import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;
import org.openqa.selenium.support.PageFactory;

public class LMS {

	WebDriver ld ;
	
	@FindBy (id ="edit-name")
	WebElement usernamefield;
	
	@FindBy (id = "edit-pass--2")
	WebElement passwordfield;
	
	/**
	 * loginbutton, savebtn and nextbtn all match the element with id edit-submit, so which control
	 * they hit depends only on the page loaded when the method runs.
	 */
	@FindBy (id = "edit-submit")
	WebElement loginbutton;
	
	/**
	 * Positional XPaths such as (...)[2] count matches in document order starting at 1, so a
	 * matching element added earlier in the page shifts them onto a different element.
	 */
	@FindBy (xpath = "(//span[@class='profile-name'])[2]")
	WebElement profile_field;
	
	@FindBy (xpath = "//div[@class='edit-link']")
	WebElement editprofilebutton;
	
	@FindBy (xpath = "(//div[@class='filter-option-inner-inner'])[1]")
	WebElement prefix_field;
	
	/**
	 * This is the fifth span of class text in the whole page, not within the prefix list, so
	 * entries from other dropdowns count toward the index; the same holds for
	 * organization_field_option at index 21.
	 */
	@FindBy (xpath = "(//span[@class='text'])[5]")
	WebElement prefix_field_option;
	
	@FindBy (xpath = "(//input[@class='js-text-full text-full form-text required'])[1]")
	WebElement firstname_field;
	
	@FindBy (xpath = "(//input[@class='js-text-full text-full form-text required'])[2]")
	WebElement lastname_field;
	
	@FindBy (id = "edit-mail")
	WebElement email_field;
	
	@FindBy (id = "edit-field-job-title-0-value")
	WebElement jobtitle;
	
	@FindBy (id = "edit-field-registration-code-0-value")
	WebElement registration_code;    
	
	/**
	 * The dropdown toggles share one exact class string and differ only by their position among
	 * the matches.
	 */
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[2]")
	WebElement learnergroup_field;
	
	@FindBy (xpath = "//span[normalize-space()='Field Representative (USA)']")
	WebElement learnergroup;
	
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[3]")
	WebElement speciality_field;
	
	@FindBy (xpath = "//span[normalize-space()='Advanced Wound Management']")
	WebElement speciality_field_option;
	
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[5]")
	WebElement focus_field;
	
	@FindBy (xpath = "//a[@id='bs-select-5-1']")
	WebElement focus_field_option;
	
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[6]")
	WebElement organization_field;
	
	@FindBy (xpath = "(//span[@class='text'])[21]")
	WebElement organization_field_option;
	
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[7]")
	WebElement country_field;
	
	@FindBy (xpath = "//span[normalize-space()='Afghanistan']")
	WebElement country_field_option;
	
	@FindBy (xpath = "(//input[@class='password-field js-password-field form-text'])")
	WebElement password_field;
	
	@FindBy (xpath = "(//input[@class='password-confirm js-password-confirm form-text'])")
	WebElement passwordconfirm_field;
	
	@FindBy (id = "edit-current-pass")
	WebElement currentpasswd_field;
	
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[8]")
	WebElement timezonefield;
	
	@FindBy (xpath = "(//a[@class='dropdown-item opt active selected'])")
	WebElement timezone_select;
	
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[9]")
	WebElement language_field;
	
	@FindBy (xpath = "//a[@id='bs-select-9-0']")
	WebElement language_select;
	
	@FindBy (id = "edit-submit")
	WebElement savebtn;
	
	@FindBy (xpath = "(//a[@class='link-box__link'])[2]")
	WebElement certificate_field;
	
	@FindBy (xpath = "(//a[@class='link-box__link'])[3]")
	WebElement skillsaquired_field;
	
	@FindBy (xpath = "(//div[@class='link-box__content'])[5]")
	WebElement badgesearnedearned;
	
	@FindBy (xpath = "(//a[@class='btn btn-rounded'])[1]")
	WebElement launchtraining_btn;

	@FindBy (xpath = "//a[@class='btn btn-rounded continue-link']")
	WebElement seeprogress_btn;

	@FindBy (xpath = "//a[@class='btn btn-rounded use-ajax continue-link']")
	WebElement continuetraining_btn;	
	
	@FindBy (xpath = "//a[@class='main-menu__link catalogue']")
	WebElement cataloguepage;
	
	@FindBy (xpath = "//span[normalize-space()='Categories']")
	WebElement category_filter_button;
	
	@FindBy (xpath = "//input[@id='edit-field-learning-path-category-target-id-14--3']")
	WebElement categoryoption_btn;
	
	@FindBy (xpath = "//span[normalize-space()='Duration']")
	WebElement duration_filterfield;
	
	@FindBy (xpath = "//input[@id='edit-field-learning-path-duration-target-id-200--3']")
	WebElement durationfilter_option;
	
	@FindBy (xpath = "//span[normalize-space()='Status']")
	WebElement statusfilter_btn;
	
	@FindBy (xpath = "//input[@id='edit-status-2--3']")
	WebElement status_option;
	
	@FindBy (id = "edit-submit-opigno-training-catalog--3")
	WebElement filter_apply_btn;
	
	@FindBy (xpath = "//input[@class='form-search form-text']")
	WebElement cataloguesearch;
	
	@FindBy (xpath = "(//div[@class='views-field-opigno-lp-take-link'])[1]")
	WebElement learnmore_btn;
	
	@FindBy (xpath = "//button[@class='dropdown-toggle']")
	WebElement threedots;
	
	@FindBy (xpath = "//ul[@class='dropdown-menu dropdown-menu-right show']//a[@class='dropdown-item-text'][normalize-space()='Results']")
	WebElement results;
	
	@FindBy (xpath = "//a[normalize-space()='Results']")
	WebElement resultbutton;
	
	/**
	 * Same XPath as learnmore_btn, so both methods click the first take-link in the list.
	 */
	@FindBy (xpath = "(//div[@class='views-field-opigno-lp-take-link'])[1]")
	WebElement continuetraining_btn_catalogue;
	
	@FindBy (xpath = "(//a[@class='not-take-link-wrapper'])[1]")
	WebElement course_div;
	
	@FindBy (xpath = "(//span[@class='clicker collapse'])[1]")
	WebElement managetrainingdropdown;
	
	@FindBy (xpath = "//a[normalize-space()='View Existing Trainings']")
	WebElement viewexistingtraining;
	
	@FindBy (xpath = "(//button[@class='btn dropdown-toggle btn-light'])[1]")
	WebElement visibilitydropdown;
	
	/**
	 * Picks the third of the page's Logout links, so at least three must be present.
	 */
	@FindBy (xpath = "(//a[@title='Logout'])[3]")
	WebElement signout;	
	
	@FindBy (xpath = "//span[normalize-space()='Field Representative (USA)']")
	WebElement visiblitydropdownoption;	
	
	@FindBy (id = "edit-label")
	WebElement cmtrainingsearch;	
	
	@FindBy (xpath = "//a[normalize-space()='Edit']")
	WebElement trainingeditbtn;	
	
	@FindBy (xpath = "//input[@id='edit-submit']")
	WebElement nextbtn;	
	
	@FindBy (xpath = "//a[@class='btn btn-rounded bdt-training-restart']")
	WebElement restart_btn;	


	
	 /**
	  * initElements wires every annotated field to rd; since each lookup happens on use, a missing
	  * element only fails when its method runs.
	  */
	 public LMS(WebDriver rd){
		ld = rd;
		PageFactory.initElements(rd, this);		
	}
	
	/**
	 * Types the credentials with one-second pauses and then clicks login, but does not wait for
	 * the next page, so elements of that page may not be present when the following method runs.
	 */
	public void Login_student() throws InterruptedException{
		
		usernamefield.sendKeys("student@portal.example");
		Thread.sleep(1000);
		passwordfield.sendKeys("YOUR_PASSWORD");
		Thread.sleep(1000);
		loginbutton.click();
	}
	
	/**
	 * Same sequence as Login_student with the other account's user name; as sendKeys appends,
	 * calling either twice on one page doubles the typed text.
	 */
	public void Login_cm() throws InterruptedException{
		
		usernamefield.sendKeys("cm@portal.example");
		Thread.sleep(1000);
		passwordfield.sendKeys("YOUR_PASSWORD");
		Thread.sleep(1000);
		loginbutton.click();
	}
	
	public void profile_view(){
		
		profile_field.click();
	}
	public void click_editprfilebtn(){
		
		editprofilebutton.click();
	}
	public void prefixfieldclick(){
		
		prefix_field.click();
	}
	public void prefixfield_optionclick(){
	
		prefix_field_option.click();
	}
	/**
	 * clear() runs first so the fixed value replaces what the profile form already shows instead
	 * of being appended to it.
	 */
	public void firstname_sendkeys(){

		firstname_field.clear();
		 firstname_field.sendKeys("Student");
		}
	 public void lastname_sendkeys(){

			lastname_field.clear();
			lastname_field.sendKeys("Sample");	 
	}
	 public void emailfield_sendkeys(){

			email_field.clear();
		 email_field.sendKeys("student@portal.example");	 
	}
	 public void jobtitle_sendkeys(){

		 jobtitle.clear();
		 jobtitle.sendKeys("Job title");	 
	}
	 public void regi_code_sendkeys(){

		 registration_code.clear();
		 registration_code.sendKeys("12345");	 
	}
	 /**
	  * Each toggle click is paired with an option method; the option is located only when that
	  * second method runs, so it fails with a not-found error if the list is not in the page by
	  * then.
	  */
	 public void learanergroup_field_click(){

		 learnergroup_field.click();
	}
	 public void learnergroup_select(){

		 learnergroup.click();
	}
	 public void speciality_field_click(){

		 speciality_field.click();
	}
	 public void specialityfield_option_select(){

		 speciality_field_option.click();
	}
	 public void focus_field_click(){

		 focus_field.click();
	}
	 public void focusfield_option_select(){

		 focus_field_option.click();
	}
	 public void organization_field_click(){

		 organization_field.click();
	}
	 public void organizationfield_option_select(){

		 organization_field_option.click();
	}
	 public void country_field_click(){

		 country_field.click();
	}
	 public void countryfield_option_select(){

		 country_field_option.click();
	}
	
	 /**
	  * Unlike the name fields, the three password methods do not clear first, so any text already
	  * in the box stays in front of the typed value.
	  */
	 public void password_sendkeys(){

			password_field.sendKeys("YOUR_PASSWORD"); 
		}

	 public void password_confirm_sendkeys(){

			passwordconfirm_field.sendKeys("YOUR_PASSWORD");	 
		}
	 public void password_current_sendkeys(){

		 currentpasswd_field.sendKeys("YOUR_PASSWORD");	 
		}
	 public void timezone_field_click(){

		 timezonefield.click();
		}
	 public void timezonefield_option_select(){

		 timezone_select.click();
		}
	 public void lamguage_field_click(){

		 language_field.click();
		}
	 public void languagefield_option_select(){

		 language_select.click();
		}
	 public void savebtn_click(){

		 savebtn.click();
		}
	 public void certificate_field_click(){

		 certificate_field.click();
		}
	 public void skillsaquired_field_click(){

		 skillsaquired_field.click();
		}
	 public void badgesearnedfield_click(){

		 badgesearnedearned.click();
		}
	 public void launchtrainingbtn_click(){

		 launchtraining_btn.click();
		}
	 public void seeprogressbtn_click(){

		 seeprogress_btn.click();
		}
	 
	 public void continuetrainingbtn_click(){

		 continuetraining_btn.click();
		}
	 public void catalogueoage_click(){

		 cataloguepage.click();
		}
	 
	 public void category_filter_btn_click(){

		 category_filter_button.click();
		}
	 public void category_option_btn_click(){

		 categoryoption_btn.click();
		}
	 public void duration_filter_click(){

		 duration_filterfield.click();
		}
	 public void duration_option_click(){

		 durationfilter_option.click();
		}
	 public void status_filter_click(){

		 statusfilter_btn.click();
		}
	 public void status_option_click(){

		 status_option.click();
		}
	 public void filterapply_btn_click(){

		 filter_apply_btn.click();
		}
	 /**
	  * The three search methods type different fixed queries into one box and never clear it, so
	  * calling two in a row searches for the joined text.
	  */
	 public void searchcatalogue(){

		 cataloguesearch.sendKeys("Sample Test LNH");
		}
	 public void searchcatalogue2(){

		 cataloguesearch.sendKeys("QA");  
		}
	
	 public void searchcatalogue3(){

		 cataloguesearch.sendKeys("LNHN");  
		}
	 public void learnmorebtn_click(){

		 learnmore_btn.click(); 
		}
	 public void threedotclick(){

		 threedots.click(); 
		}	 
	 public void resultbuttonclick(){

		 resultbutton.click(); 
		}
	 public void continuetraingbtncatalogue_click(){

		 continuetraining_btn_catalogue.click(); 
		}
	 public void course_div_click(){

		 course_div.click(); 
		}
	 public void managetrainingdropdown_click(){

		 managetrainingdropdown.click(); 
		}
	 public void viewexistingtrainingtab_click(){

		 viewexistingtraining.click(); 
		}
	 /**
	  * Pressing Enter after the title submits the search without a separate button click.
	  */
	 public void cmtrainingsearch(){

		 cmtrainingsearch.sendKeys("Sample Test LNH");
		 cmtrainingsearch.sendKeys(Keys.ENTER);
		}
	 	 public void trainingedit_click(){

		 trainingeditbtn.click(); 
		}
		 /**
		  * The two-second sleep after opening the visibility toggle gives its list time to appear
		  * before an option is clicked; the InterruptedException from sleep is passed on to the
		  * caller.
		  */
		 public void visibilitydrpdwn_click() throws InterruptedException{

			 visibilitydropdown.click(); 
			 Thread.sleep(2000);
		 }	
		/**
		 * Matches the same edit-submit id as loginbutton and savebtn, here through an XPath on the
		 * input tag.
		 */
		public void clicknext_btn(){

			nextbtn.click(); 
		}

		public void signout_click(){

			signout.click(); 
		}
		
		public void restartbtn_click(){

			restart_btn.click(); 
		}
}
