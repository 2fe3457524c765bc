/*
 * Callback pair invoked when something pauses and when it resumes.
 */
package app.ads;

public interface PauseResumeListener {
  void onPause();

  void onResume();
}
