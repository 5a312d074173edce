/*
 * Binding that shows a dialog through DialogManager. execute resolves the stored short text
 * references with getTextName and passes them along with the display flags, then proceeds at once
 * without waiting on the dialog. read must consume fields in exact stream order.
 */
package unnamed;

public class DialogAction extends Binding
{

	public byte type;
	public String title;
	public String message;
	public String hint;
	public String footer;
	public short titleRef;
	public short messageRef;
	public short hintRef;
	public short footerRef;
	public short cancelRef;
	public short okRef;
	public boolean showOk = true;
	public boolean showCancel = true;
	public boolean modal;
	public int timeout;
	public boolean showIcon = true;
	public boolean showClose = true;
	public DialogAction()
	{

	}
	@Override
	public void execute(final GameAssets game, DataHolder data, Continuation continuation)
	{
		// Displayed text comes from the refs; these locals shadow the title, message, hint and
		// footer strings read from the stream.
		String title = game.getTextName(titleRef);
		String message = game.getTextName(messageRef);
		String hint = game.getTextName(hintRef);
		String footer = game.getTextName(footerRef);

		String negative = game.getTextName(cancelRef);
		String positive = game.getTextName(okRef);

		DialogManager.getInstance().show(title,message,hint,footer,timeout,showIcon,showClose,modal,negative,positive,showOk,showCancel);
		continuation.proceed();
	}

	@Override
	public void read(ByteReader in)
	{
		// The order of reads defines the binary layout; moving any read shifts every later field.
		type = in.readByte();
		title = in.readUtf8();
		message = in.readUtf8();
		hint = in.readUtf8();
		footer = in.readUtf8();
		modal = in.readBoolean();
		timeout = in.readInt();
		showIcon = in.readBoolean();
		showClose = in.readBoolean();
		titleRef = in.readShort();
		messageRef = in.readShort();
		hintRef = in.readShort();
		footerRef = in.readShort();
		cancelRef = in.readShort();
		okRef = in.readShort();
		showOk = in.readBoolean();
		showCancel = in.readBoolean();
	}
}
