package unnamed;

public class RankAction extends Binding {

    public byte type = 0;
    public short playerId, rank, score;

    @Override
    public void execute(GameAssets assets, DataHolder dh, Continuation cont) {
        GameCallback.getInstance().submitRank(playerId, rank, score);
        // rank is also used as a text id for this log line.
        System.out.println("brasaria rankInfo:" + assets.getTextName(rank));
        cont.proceed();
    }

    @Override
    public void read(ByteReader reader) {
        // Fixed read order: one type byte, then the player id, rank and score as shorts.
        type = reader.readByte();
        playerId = reader.readShort();
        rank = reader.readShort();
        score = reader.readShort();
    }
}
