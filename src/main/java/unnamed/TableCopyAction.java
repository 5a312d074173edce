/*
 * Binding that copies entries from one game table to another of the same kind, chosen by
 * columnType: int, boolean, size, rect, index, flag or layer tables. With rangeMode 0 it copies
 * indices 0 up to the source count. With rangeMode 1 it evaluates two expressions against the
 * holder's values and copies that half-open range. Index and layer entries are duplicated with
 * copy(), skipping null sources; other kinds copy values directly. Afterwards it proceeds.
 */
package unnamed;

public class TableCopyAction extends Binding
{
	public int sourceTable;
	public int targetTable;
	public Expression rangeStart;
	public Expression rangeEnd;
	public int columnType = 0;
	public byte rangeMode = 0;
	public TableCopyAction()
	{
	}

	@Override
	public void execute(GameAssets game, DataHolder data, Continuation continuation)
	{
		int copyRangeEnd = 0;
		int copyRangeStart = 0;

		if (rangeMode == 1)
		{
			// caculate copy range start and end
			copyRangeStart = rangeStart.evaluate(data.values);
			copyRangeEnd =   rangeEnd.evaluate(data.values);
			// Swap so start comes first: start 8 and end 3 copy indices 3 through 7.
			if (copyRangeStart > copyRangeEnd)
			{
				int tmp = copyRangeEnd;
				copyRangeEnd = copyRangeStart;
				copyRangeStart = tmp;
			}
		}

		switch(columnType)
		{
		case 0:
			// copying ints
			ObjectList<Integer> src = game.intProps.get(sourceTable);
			// Mode 0 copies every source index; mode 1 stops before copyRangeEnd; any other mode
			// leaves both bounds at 0, so nothing is copied.
			int srcLen = (rangeMode == 0) ? src.count : copyRangeEnd;
			ObjectList<Integer> intDst = game.intProps.get(targetTable);
			for (int i = copyRangeStart; i < srcLen; ++i) intDst.set(i, src.get(i));
			break;
		case 1:
			// copying booleans
			ObjectList<Boolean> srcBool = GameAssets.getInstance().boolProps.get(sourceTable);
			int boolLen = (rangeMode == 0) ? srcBool.count : copyRangeEnd;
			ObjectList<Boolean> boolDst = game.boolProps.get(targetTable);
			for (int i = copyRangeStart; i < boolLen; ++i) boolDst.set(i, srcBool.get(i));
			break;
		case 2:
			ObjectList<Short> srcSize = GameAssets.getInstance().sizeTable.get(sourceTable);
			// lst is declared here and reused by case 5, since switch cases share one scope.
			int lst = (rangeMode == 0) ? srcSize.count : copyRangeEnd;
			ObjectList<Short> sizeTab = game.sizeTable.get(targetTable);
			for (int i = copyRangeStart; i < lst; ++i) sizeTab.set(i, srcSize.get(i));
			break;
		case 3:
			ObjectList<Short> rectSrc = GameAssets.getInstance().rectTable.get(sourceTable);
			int rectLen = (rangeMode == 0) ? rectSrc.count : copyRangeEnd;
			ObjectList<Short> rectDst = game.rectTable.get(targetTable);
			for (int i = copyRangeStart; i < rectLen; ++i) rectDst.set(i, rectSrc.get(i));
			break;
		case 4:
			ObjectList<ShortPair> srcIndex = GameAssets.getInstance().indexTable.get(sourceTable);
			int indexLen = (rangeMode == 0) ? srcIndex.count : copyRangeEnd;
			ObjectList<ShortPair> indexDest = game.indexTable.get(targetTable);
			for (int i = copyRangeStart; i < indexLen; ++i) 
			{
				ShortPair indexSrc = srcIndex.get(i);
				// A null source entry leaves the target slot as it was.
				if (indexSrc != null) indexDest.set(i,indexSrc.copy());
			}
			break;
		case 5:

			ObjectList<Short> srcFlags = game.flagTable.get(sourceTable);
			lst =(rangeMode == 0) ? srcFlags.count : copyRangeEnd;
			ObjectList<Short> flagTab = game.flagTable.get(targetTable);
			for (int i = copyRangeStart; i < lst; ++i) flagTab.set(i, srcFlags.get(i));
			break;
		case 6:
			// copy layer items at the specified table index

			ObjectList<DataValue> layerSrc = game.layerTable.get(sourceTable);
			int layerLen = (rangeMode == 0) ? layerSrc.count : copyRangeEnd;
			ObjectList<DataValue> layerDest = game.layerTable.get(targetTable);
			DataValue sourceItem;
			for (int i = copyRangeStart; i < layerLen; ++i) 
			{
				sourceItem = layerSrc.get(i);
				if (sourceItem != null) layerDest.set(i,sourceItem.copy());
			}
			break;
		}
		continuation.proceed();
	}
	@Override
	public void read(ByteReader in)
	{
		// Stream layout: column type byte, two table shorts, range mode byte, then two expressions
		// only when the mode is 1.
		columnType = in.readByte();
		sourceTable = in.readShort();
		targetTable = in.readShort();
		rangeMode = in.readByte();
		if (rangeMode == 1)
		{
			rangeStart = new Expression();
			rangeEnd = new Expression();
			rangeStart.read(in);
			rangeEnd.read(in);
		}
	}
}
