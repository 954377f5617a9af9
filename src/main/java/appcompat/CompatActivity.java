package appcompat;

/**
 * AppCompatActivity as the biometric callback's host type (the lock screen or the passwords
 * screen); each host casts it back to its own class.
 */
public interface CompatActivity {
}
