/*
 * Quick filter text field for the tree table of a Gantt model. The filtered model it builds shows
 * a column only if this field also includes it. It also reports changes to the keep-all-children
 * and keep-parent-node options as property change events on the field itself, so that listeners
 * need only watch the field. release() detaches all listeners from the text field, drops the model
 * and removes child components.
 */
package com.quadalin.ganttchartdiagram;

import com.jidesoft.gantt.DefaultGanttModel;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.IFilterableTableModel;
import com.jidesoft.grid.QuickTableFilterField;
import com.quadalin.annotation.NotApi;

import java.util.Arrays;

import javax.swing.JTextField;
import javax.swing.table.TableModel;
import javax.swing.text.PlainDocument;

/**
 * @deprecated Internal source code.
 * This code can be obfuscated and changed on each build.
 */
@NotApi( reason = "Acme internal source code." +
                  " This code can be obfuscated and changed on each build." )
@Deprecated
public class GanttFilterField extends QuickTableFilterField
{

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    public GanttFilterField( DefaultGanttModel ganttModel )
    {
        // The filter works on the Gantt model's tree table model, not on the Gantt model itself.
        super( ganttModel.getTreeTableModel() );
    }

    @Override
    protected IFilterableTableModel createFilterableTableModel( TableModel tableModel )
    {
        return new FilterableTreeTableModel( tableModel )
        {

            @Override
            public boolean isColumnVisible( int columnIndex )
            {
                // A column is visible only when this field includes it and the base model also
                // shows it.
                return GanttFilterField.this.shouldColumnBeIncluded( columnIndex ) && super.isColumnVisible( columnIndex );
            }

            @Override
            public void setKeepAllChildren( boolean keepAllChildren )
            {
                // The previous value is captured first so that listeners get both the old and the
                // new value; setting the same value fires no event, because equal booleans are
                // ignored.
                boolean prevKeepAllChildren = isKeepAllChildren();
                super.setKeepAllChildren( keepAllChildren );
                GanttFilterField.this.firePropertyChange( "keepAllChildren", prevKeepAllChildren, keepAllChildren );
            }

            @Override
            public void setKeepParentNode( boolean keepParentNode )
            {
                boolean prevKeepParentNode = isKeepParentNode();
                super.setKeepParentNode( keepParentNode );
                GanttFilterField.this.firePropertyChange( "keepParentNode", prevKeepParentNode, keepParentNode );
            }
        };
    }

    /**
     * @deprecated Internal source code.
     * This code can be obfuscated and changed on each build.
     */
    @NotApi( reason = "Acme internal source code." +
                      " This code can be obfuscated and changed on each build." )
    @Deprecated
    public void release()
    {
        // The document is cast to PlainDocument, which matches the default document of a
        // JTextField; any other document type would throw ClassCastException.
        final JTextField textField = this.getTextField();
        Arrays.stream( textField.getActionListeners() ).forEach( textField::removeActionListener );
        Arrays.stream( textField.getFocusListeners() ).forEach( textField::removeFocusListener );
        Arrays.stream( ( ( PlainDocument )textField.getDocument() ).getDocumentListeners() ).forEach(
                documentListener -> textField.getDocument().removeDocumentListener( documentListener ) );
        // Drops the link to the filtered model after the text field's listeners have been removed.
        this.setTableModel( null );
        this.removeAll();
    }
}
