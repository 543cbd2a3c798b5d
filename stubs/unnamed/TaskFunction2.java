// Stand-in for the Play services remote calls that iwj merges (kind tells them apart), under the
// readable name that part of the code gives them: the same calls as iwj, which does the work.
package unnamed;

public class TaskFunction2 extends iwj {
  public TaskFunction2(int kind) {
    super(kind);
  }
}
