// Stands in for the IDE's API: a text file of a project.
package oracle.ide.model;

import java.io.File;
import java.io.IOException;

public class DeployableTextNode extends TextNode {
	public DeployableTextNode(File file) throws IOException {
		super(file);
	}
}
