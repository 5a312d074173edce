package unnamed;

public class RankAction extends Binding {

    public byte type = 0;
    public short scoreSlot, rank, resultSlot;

    @Override
    public void execute(GameAssets assets, DataHolder dh, Continuation cont) {
        GameCallback.getInstance().submitRank(scoreSlot, rank, resultSlot);
        // rank is also used as a text id for this log line.
        System.out.println("brasaria rankInfo:" + assets.getTextName(rank));
        cont.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        // Fixed read order: one type byte, then the score slot, rank and result slot as shorts.
        type = reader.readByte();
        scoreSlot = reader.readShort();
        rank = reader.readShort();
        resultSlot = reader.readShort();
    }
}
