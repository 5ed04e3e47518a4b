/*
 * Encrypts and decrypts text over a 93-character alphabet built in the constructor. Each public
 * lock or open call first rebuilds list_alfa from the key, adding one rotated alphabet per key
 * character. It then walks the message using those tables in turn, wrapping back to the first. The
 * tables are instance state replaced on every call, so calls on the shared instance from
 * getInstance must not overlap.
 */
package com.velrovia.config;

import java.util.ArrayList;
import java.util.List;

// Polyalphabetic substitution over a fixed alphabet; each key character selects a rotated alphabet.
public class FoeMagic {
    final String alfa_Kecil = "abcdefghijklmnopqrstuvwxyz";
    final String alfa_Besar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Thirty characters with the apostrophe listed twice, so a message apostrophe matches two
     * indices and yields two output characters, and a key apostrophe adds two tables.
     */
    final String alfa_Symbol = "!@#$%^&*()_+{}|:'<>?-=[]\\;',./";
    final String alfa_Space = " ";
    final String alfa_Angka = "0123456789";

    private static FoeMagic instance = null;
    List<char[]> list_alfa = null;
    char[] alfabet;

    public static FoeMagic getInstance() {
        if(instance == null) {
            instance = new FoeMagic();
        }
        return instance;
    }

    public FoeMagic(){
        // Define alphabet
        this.alfabet = new char[alfa_Kecil.length() +
                alfa_Besar.length() +
                alfa_Symbol.length() +
                alfa_Space.length() +
                alfa_Angka.length()];
        // The order fixes each character's index: lowercase 0–25, uppercase 26–51, symbols 52–81,
        // space 82, digits 83–92.
        for (int i=0; i<alfabet.length; i++){
            alfabet[i] = (alfa_Kecil+alfa_Besar+alfa_Symbol+alfa_Space+alfa_Angka).charAt(i);
        }
    }

    /**
     * Key characters outside the alphabet add no table. If none match, list_alfa stays empty and
     * lock or open throws IndexOutOfBoundsException once a table is needed.
     */
    private void setupMap(String key){
        list_alfa = new ArrayList<char[]>();
        String a = "";
        for (int i=0; i<key.length(); i++){
            for (int j=0; j<alfabet.length; j++){
                if (key.charAt(i)==alfabet[j]){
                    if (j==0){
                        for (int k=0; k<alfabet.length; k++){
                            a += alfabet[k];
                        }
                        list_alfa.add(a.toCharArray());
                        a = "";
                    }
                    else{
                        // For a key character at index j, the table is the alphabet rotated to
                        // start there, so key "b" gives "bcd…a", and j == 0 yields the unrotated
                        // alphabet.
                        for (int k=j; k<alfabet.length; k++){
                            a += alfabet[k];
                        }
                        for (int k=0; k<j; k++){
                            a += alfabet[k];
                        }
                        list_alfa.add(a.toCharArray());
                        a = "";
                    }
                }
            }
        }
    }

    public String lock(String msg, String key) {
        setupMap(key);
        return lock(msg);
    }

    public String open(String lockMsg, String key) {
        setupMap(key);
        return open(lockMsg);
    }

    private String lock(String msg) {
        String hasil = "";
        char charMsg;
        int x = 0;

        for (int i=0; i<msg.length(); i++){
            charMsg = msg.charAt(i);

            for (int j=0; j<alfabet.length; j++){
                // x selects the table and wraps to 0. It advances once per message character, even
                // when that character is outside the alphabet and dropped. Example: key "ab" and
                // message "aa" give "ab".
                if (x>=list_alfa.size()){
                    x = 0;
                }
                if (charMsg == alfabet[j]){
                    hasil += list_alfa.get(x)[j];
                }
            }
            x++;
        }
        return hasil;
    }

    private String open(String lockedMsg) {
        String hasil = "";
        char charLockedMsg;
        int x = 0;

        for (int i=0; i<lockedMsg.length(); i++){
            charLockedMsg = lockedMsg.charAt(i);

            for (int j=0; j<alfabet.length; j++){
                if (x >= list_alfa.size()){
                    x = 0;
                }
                // Decryption finds the character's index in table x and maps it back to the plain
                // alphabet, so with key "b" the locked "b" opens to "a".
                if (charLockedMsg == list_alfa.get(x)[j]){
                    hasil += alfabet[j];
                }
            }
            x++;
        }
        return hasil;
    }
}
