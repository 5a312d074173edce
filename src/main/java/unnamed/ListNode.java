/*
 * Doubly linked list node holding an untyped value; package-private constructor.
 */
package unnamed;

public final class ListNode
{
	public Object value; 
	public ListNode prev, next;
	ListNode(){}
}
