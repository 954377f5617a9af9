package callbacks;

/**
 * What the profile's phone list (app.profile2.PhoneAdapter) hands a phone's delete tap to: the
 * row's position and the phone as shown.
 */
public interface PhoneDeleteCallback {
    void deletePhone(int position, String phone);
}
