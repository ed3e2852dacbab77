package ct.bestone.fb;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The phone's geocoder: every Geocoder the app makes knows the address the phone is at (Robolectric's own
 * shadow keeps the address per Geocoder object, so the ones the map stand-in makes would know none).
 */
@Implements(Geocoder.class)
public class PhoneGeocoder {
	private static List<Address> address = new ArrayList<Address>();
	private static List<Address> places = new ArrayList<Address>();

	public static void setFromLocation(List<Address> found) {
		address = new ArrayList<Address>(found);
	}

	/** Places named in a city: a search is the city followed by part of the place's name. */
	public static void setFromLocationName(List<Address> named) {
		places = new ArrayList<Address>(named);
	}

	@Implementation
	protected static boolean isPresent() {
		return true;
	}

	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
		return new ArrayList<Address>(address.subList(0, Math.min(maxResults, address.size())));
	}

	@Implementation
	protected List<Address> getFromLocationName(String name, int maxResults) {
		List<Address> found = new ArrayList<Address>();
		for (Address place : places) {
			String key = name.startsWith(place.getLocality()) ? name.substring(place.getLocality().length()) : "";
			if (key.length() > 0 && place.getFeatureName().contains(key)) {
				found.add(place);
			}
		}
		return found;
	}

	@Resetter
	public static void reset() {
		address = new ArrayList<Address>();
		places = new ArrayList<Address>();
	}
}
