package fonts;

/**
 * Stands for the Compose text library's FontFamily as the font-resolving kind of
 * app.continuation.ResumeDispatcher (24), which R8 merged from the library, reads it; the program
 * never constructs that kind. A source is a list of fonts (FontSourceList), the system's fonts
 * (SystemFontSource) or an asset (FontAssetSource).
 */
public abstract class FontSource {
}
