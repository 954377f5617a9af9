package initializer;

/**
 * Stands for the receiver of lifecycle's viewModelFactory initializer block that support4.ChatMapper
 * (kind 3) checks; it reads no member of it.
 */
public final class InitializerScope {
}
