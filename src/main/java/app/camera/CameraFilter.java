/*
 * Declares one step that narrows a list of cameras to a new list.
 */
package app.camera;

import java.util.ArrayList;
import java.util.List;

public interface CameraFilter {

    ArrayList filter(List list);
}
