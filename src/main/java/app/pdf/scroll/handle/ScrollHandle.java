package app.pdf.scroll.handle;

/**
 * The handle a PDFView shows while it scrolls. ScrollAnimator hides it when a move ends.
 */
public interface ScrollHandle {
    void hide();
}
