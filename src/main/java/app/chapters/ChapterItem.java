/*
 * Holds one chapter title; cancelRequested is the static flag CancelTimerTask checks.
 */
package app.chapters;

public class ChapterItem
{
    public String title;
    public static int cancelRequested =0;
    public static int splashShown =0;
    public ChapterItem( String title)
    {
        this.title = title;
    }
}
