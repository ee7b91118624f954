package com.jidesoft.gantt;

import com.jidesoft.grid.Expandable;
import com.jidesoft.grid.ITreeTableModel;
import com.jidesoft.range.Range;
import com.jidesoft.scale.ScaleModel;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.event.TableModelListener;

/**
 * Stand-in for JIDE DefaultGanttModel: not the real class, only what the Gantt Chart Diagram plug-in uses.
 * The entries are the rows of the tree table model (by default a {@link DefaultGanttTreeTableModel}). Listeners
 * hear of every event of the tree table model and of every change of the range, scale model and relations.
 */
public class DefaultGanttModel<T, S extends GanttEntry<T>> implements GanttModel<T, S>
{
	private ITreeTableModel<S> treeTableModel;
	private boolean autoUpdateRange = true;
	private Range<T> range;
	private ScaleModel<T> scaleModel;
	private final List<GanttModelListener> listeners = new ArrayList<>();
	private final TableModelListener tableListener = e -> fireGanttChanged();
	private final GanttEntryRelationModel relationModel = new RelationModel();

	public DefaultGanttModel()
	{
		setTreeTableModel(new DefaultGanttTreeTableModel<>());
	}

	public void setTreeTableModel(ITreeTableModel<S> model)
	{
		if (treeTableModel != null)
		{
			treeTableModel.removeTableModelListener(tableListener);
		}
		treeTableModel = model;
		model.addTableModelListener(tableListener);
		fireGanttChanged();
	}

	public ITreeTableModel<S> getTreeTableModel()
	{
		return treeTableModel;
	}

	/**
	 * @param autoUpdateRange true: the range is the union of the entries' ranges; false: the range set last
	 */
	public void setAutoUpdateRange(boolean autoUpdateRange)
	{
		this.autoUpdateRange = autoUpdateRange;
		fireGanttChanged();
	}

	/**
	 * Adds the entry as a top-level row of the tree table model.
	 */
	public void addGanttEntry(S entry)
	{
		((Expandable) treeTableModel.getRoot()).addChild(entry);
	}

	@SuppressWarnings("unchecked")
	public S getEntryAt(int row)
	{
		return (S) treeTableModel.getRowAt(row);
	}

	public int getEntryCount()
	{
		return treeTableModel.getRowCount();
	}

	public void addGanttModelListener(GanttModelListener listener)
	{
		listeners.add(listener);
	}

	public ScaleModel<T> getScaleModel()
	{
		return scaleModel;
	}

	public void setScaleModel(ScaleModel<T> scaleModel)
	{
		this.scaleModel = scaleModel;
		fireGanttChanged();
	}

	public Range<T> getRange()
	{
		if (!autoUpdateRange)
		{
			return range;
		}
		Range<T> union = null;
		for (int i = 0; i < getEntryCount(); i++)
		{
			union = DefaultGanttEntry.union(union, getEntryAt(i).getRange());
		}
		return union;
	}

	public void setRange(Range<T> range)
	{
		this.range = range;
		fireGanttChanged();
	}

	public GanttEntryRelationModel getGanttEntryRelationModel()
	{
		return relationModel;
	}

	private void fireGanttChanged()
	{
		GanttModelEvent event = new GanttModelEvent(this);
		for (GanttModelListener listener : new ArrayList<>(listeners))
		{
			listener.ganttChanged(event);
		}
	}

	/**
	 * The relations, in the order they were added.
	 */
	private class RelationModel implements GanttEntryRelationModel
	{
		private final List<GanttEntryRelation> relations = new ArrayList<>();

		public void addEntryRelation(GanttEntryRelation relation)
		{
			relations.add(relation);
			fireGanttChanged();
		}

		public void removeEntryRelation(GanttEntryRelation relation)
		{
			relations.remove(relation);
			fireGanttChanged();
		}

		public void removeEntryRelations(GanttEntry entry)
		{
			relations.removeAll(getEntryRelations(entry));
			fireGanttChanged();
		}

		public List<GanttEntryRelation> getEntryRelations(GanttEntry entry)
		{
			return relations.stream().filter(r -> entry.equals(r.getPredecessorEntry()) || entry.equals(r.getSuccessorEntry()))
					.collect(Collectors.toList());
		}
	}
}
