/*
 * Walks a chain of LinkedNode values from a start node to an end node. It moves through next when
 * direction is 0 and through previous otherwise. The field named head holds the end node, and next
 * holds the node the next call returns. As a NodeRemovalHandler it is told of removed nodes and
 * shifts both fields, so iteration skips the removed node without running past the end.
 */
package unnamed;

import java.util.Iterator;

public final class TreeNodeIterator extends NodeRemovalHandler implements Iterator {
    public final int direction;
    public LinkedNode head;
    public LinkedNode next;

    public TreeNodeIterator(LinkedNode start, LinkedNode end, int direction) {
        this.direction = direction;
        this.head = end;
        this.next = start;
    }

    @Override
    public final void onNodeRemoved(LinkedNode node) {
        LinkedNode successor = null;
        LinkedNode head;
        // Removing the one node that is both the current and the end node ends iteration at once.
        if (this.head == node && node == this.next) {
            this.next = null;
            this.head = null;
        }
        head = this.head;
        if (head == node) {
            // the end marker moves one step against the iteration direction
            switch (this.direction) {
                case 0:
                    this.head = head.previous;
                    break;
                default:
                    this.head = head.next;
                    break;
            }
        }
        if (this.next == node) {
            // If the removed node was the pending one, iteration moves past it, or stops when it
            // is the end node or no end remains.
            if (this.head != this.next && this.head != null) {
                successor = nextOf(this.next);
                this.next = successor;
            } else {
                this.next = successor;
            }
        }
    }

    public final LinkedNode nextOf(LinkedNode target) {
        return switch (this.direction) {
            case 0 -> target.next;
            default -> target.previous;
        };
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedNode current = this.next;
        LinkedNode successor = null;
        // Reaching the end node, or having no end, sets next to null, so the current node is
        // returned last. Example: going forward from A to C over A-B-C returns A, B, C, and
        // hasNext is then false.
        if (this.head != current && this.head != null) {
            successor = nextOf(this.next);
            this.next = successor;
        } else {
            this.next = successor;
        }
        return current;
    }
}
