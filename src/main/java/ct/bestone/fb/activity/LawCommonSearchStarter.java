/*
 * Runnable that starts LawCommonSearchTask with the activity's page and pageSize as strings. Both
 * values are read when run executes, not when the runnable is created.
 */
package ct.bestone.fb.activity;

final class LawCommonSearchStarter
  implements Runnable
{
  final LawCommonSearchActivity lawCommonSearchActivity;
  
  LawCommonSearchStarter(LawCommonSearchActivity activity)
  {
    lawCommonSearchActivity = activity;
  }
  
  @Override
  public final void run()
  {
    new LawCommonSearchTask(lawCommonSearchActivity).execute(new String[] { String.valueOf(lawCommonSearchActivity.page), String.valueOf(lawCommonSearchActivity.pageSize) });
  }
}
