/*
 * Holds two fixed link lists: three legal and careers pages, and one careers page used for job
 * listings.
 */
package app.links;

import ed.b_2;

import java.util.List;

public abstract class UrlConstants {

	public static final List legalLinks =
			b_2.R(new String[]{"https://careers.retailer.example", "https://www.retailer.example/privacy-policy",
					"https://www.retailer.example/user-agreement"});
	public static final List jobLinks = b_2.Q("https://careers.retailer.example");
}
