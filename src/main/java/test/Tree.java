/*
 * Builds a chain of nodes where each child holds the square root of its parent, stopping once a
 * root is no more than 2. main starts from 64, runs the chain and prints the root's direct
 * children.
 */
package test;

import java.util.ArrayList;
import java.util.List;

public class Tree<T> {

    public static class Node<T> {
        private T data;
        private Node<T> parent;
        private List<Node<T>> children = new ArrayList<Node<T>>();
    }

    private Node<T> root;

    public Tree(T rootData) {
        root = new Node<T>();
        root.data = rootData;
        root.children = new ArrayList<Node<T>>();
    }

    /**
     * Recurses down the chain: 64 gives child 8, 8 gives 2.828, and 2.828 gives 1.682, which is
     * not above 2, so that child ends the chain. A null parent value fails on unboxing.
     */
    public Tree<T> appendChild(Node<Double> parent, Node<Double> child) {
        if (Math.sqrt(parent.data) > 2) {
            child.data = Math.sqrt(parent.data);
            child.parent = parent;
            parent.children.add(child);
            return appendChild(child, new Node<Double>());
        } else {
            child.data = Math.sqrt(parent.data);
            child.parent = parent;
            parent.children.add(child);
            return this;
        }
    }

    public static void main(String[] args) {
        try {
            Tree<Double> agacRoot = new Tree<Double>(64.0);
            agacRoot = agacRoot.appendChild(agacRoot.root, new Node<Double>());
            // Only the root's direct children are printed, so for 64 this prints the single value
            // 8.0.
            for (int i = 0; i < agacRoot.root.children.size(); i++) {
                System.out.println("first child value:" + agacRoot.root.children.get(i).data);
            }
        } catch (Exception e) {
            System.err.println("Error:" + e.getMessage());
            e.printStackTrace();
        }

    }
}
