/*
 * Entry point: constructing a game opens the window and starts its loop thread.
 */
package main;

public class Main
{
    public static void main(String[] args)
    {
        new game();
    }
}
