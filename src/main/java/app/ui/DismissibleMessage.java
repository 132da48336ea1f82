/*
 * A message exposing its text, action label and duration, with show and dismiss operations.
 */
package app.ui;

public interface DismissibleMessage {
   String getMessage();

   String getActionLabel();

   int getDuration();

   void show();

   void dismiss();
}
