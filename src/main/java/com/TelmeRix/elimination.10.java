/*
 * Builds checkout suggestions for a remaining score as text labels such as "T20 D20". The helper
 * vorschlaege finds every combination of up to two lead darts and one finishing dart whose
 * multiplier is ausstart and whose total equals rest. It then drops duplicates, filters the
 * matches by wurfimmer and by whether a finish with fewer darts exists, reorders them and formats
 * each one as a label. For an accepted rest, the result starts with a "..." entry followed by the
 * labels; the two nested classes only hold plain integer fields.
 */
package com.TelmeRix;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;

public class elimination extends AppCompatActivity {


    //Daten
    private static class pfeil {
        int zahl;
        int faktor;
        int addpunkte;
        int spielerindex;
    }

    private static class eliminationscore {
        String spielername;
        int score_eliminated;
        int wurfindex;
    }

    //Auswertungshelfer
    private ArrayList<String> vorschlaege(int rest,int wurfimmer, int ausstart)
    {
        ArrayList<String> vorschlag = new ArrayList<>();
        // A rest below 0, above 170 or equal to one of the listed values returns an empty list at
        // once, so callers must handle a list that lacks even the "..." entry.
        if (rest<0||rest>170||(rest==169)||(rest==168)||(rest==166)||(rest==165)||(rest==163)||(rest==162)||(rest==159))
        {
            return vorschlag;
        }
        int i, j, k, z1, z2, z3, restwurf;
        boolean vergleich=false,ohnenulleausgang=false;
        // Each entry stores up to two lead darts as multiplier x and field y, where y 0 means that
        // dart is not thrown, and the finishing dart as x3 and y3; rest is later set to 0 to mark
        // a discarded entry.
        class treffer     //alle relevanten Kombinationen: restwurf 170 bis 0
        {
            int x1, x2, x3, y1, y2, y3, rest;
        };
        // Entries are stored from index 1 upward because the index is incremented before use, so
        // slot 0 stays empty; virtrefferliste holds every raw match and refferliste only the kept
        // ones.
        treffer []virtrefferliste = new treffer [3000];
        treffer []refferliste = new treffer[3000];
        int trefferlistenindex=0;

        // i and k run the lead multipliers from 3 down to 0, where 0 stands for a dart that is not
        // needed, and j and z1 run the fields from 25 down to 1; fields 21 to 24 and a triple 25
        // are skipped.
        for (i=3; i>=0; i--)
        {
            for (j =25; j >=1; j--) //multi Einfach Wurf
            {
                if (((j <= 20)||(j == 25))&&(!((j==25)&&(i==3))))
                {
                    for (k=3; k>=0; k--)
                    {
                        for (z1 =25; z1>=1; z1--) //Multi-Doppel Wurf
                        {
                            if (((z1 <= 20)||(z1 == 25))&&(!((z1==25)&&(k==3))))
                            {
                                z2 =i*j+k*z1;
                                // Skips lead combinations that leave more than 60 for the
                                // finishing dart, so only finishes worth at most 60 are ever
                                // considered.
                                if (rest-z2<=60)
                                {
                                    for (z3 =25; z3 >=1; z3--) //Multi-Mixwurf
                                    {
                                        // Accepts fields 1 to 20 and 25; z3 never reaches 0 inside
                                        // this loop, so the z3!=0 test below always holds.
                                        if ((z3 <= 20)||(z3 >= 25))
                                        {
                                            // Example: rest 100 with ausstart 2 matches i=3, j=20
                                            // (60), k=0 and z3=20 (2*20=40), which becomes the
                                            // entry T20, no second dart, finish D20.
                                            restwurf=i*j+k*z1+ausstart*z3;         //für das Prüfen, ob Rest vom Wurf führt
                                            if ( (rest==restwurf)&& (z3!=0)) //mögliche Kombination; dann eintragen
                                            {
                                                trefferlistenindex++;
                                                virtrefferliste[trefferlistenindex]=new treffer();
                                                virtrefferliste[trefferlistenindex].rest=restwurf;
                                                // A lead dart worth 20 or less is stored as a single
                                                // of that value, so D5 and single 10 both become
                                                // x1=1, y1=10 and later collapse into one entry; an
                                                // unthrown dart becomes x1=1, y1=0, and larger
                                                // values keep multiplier and field, e.g. 3 and 20
                                                // for T20.
                                                if (i*j<=20)
                                                {
                                                    virtrefferliste[trefferlistenindex].x1 =1;
                                                    virtrefferliste[trefferlistenindex].y1 =i*j;
                                                }
                                                else
                                                {
                                                    virtrefferliste[trefferlistenindex].x1 =i;
                                                    virtrefferliste[trefferlistenindex].y1 =j;
                                                }
                                                // The second lead dart is normalised by the same
                                                // rule as the first.
                                                if (k*z1<=20)
                                                {
                                                    virtrefferliste[trefferlistenindex].x2 =1;
                                                    virtrefferliste[trefferlistenindex].y2 =k*z1;
                                                }
                                                else
                                                {
                                                    virtrefferliste[trefferlistenindex].x2 =k;
                                                    virtrefferliste[trefferlistenindex].y2 =z1;
                                                }

                                                virtrefferliste[trefferlistenindex].x3 =ausstart;
                                                virtrefferliste[trefferlistenindex].y3 =z3;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        //doppelte Kombination der gleichen Zahlen herausnehmen, entweder gleiche Reihenfolge oder umgekehrte Reihenfolge
        for (i=1;i<=trefferlistenindex;i++)
        {
            // This pairwise pass marks later entries as discarded by setting rest to 0: lead darts
            // in swapped order (1,2 vs 2,1), identical lead darts, and the other listed matches.
            // Many loop values produce the same entry, e.g. every j with i=0, and this pass leaves
            // only one copy.
            if (virtrefferliste[i].rest==0) continue;
            for (j=(i+1);j<=trefferlistenindex;j++)
            {
                if (virtrefferliste[j].rest==0) continue;
                //quasidoppelwurf z.B. 1,2 vs. 2,1
                if ((virtrefferliste[i].x1==virtrefferliste[j].x2 && virtrefferliste[i].y1==virtrefferliste[j].y2 && virtrefferliste[i].x2==virtrefferliste[j].x1 && virtrefferliste[i].y2==virtrefferliste[j].y1))
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x1==0 && virtrefferliste[i].x2==virtrefferliste[j].x2 && virtrefferliste[i].y2==virtrefferliste[j].y2)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x2==0 && virtrefferliste[i].x1==virtrefferliste[j].x1 && virtrefferliste[i].y1==virtrefferliste[j].y1)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x1==0 && virtrefferliste[i].x2==virtrefferliste[j].x3 && virtrefferliste[i].y2==virtrefferliste[j].y3)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x2==0 && virtrefferliste[i].x1==virtrefferliste[j].x3 && virtrefferliste[i].y1==virtrefferliste[j].y3)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x1==0 && virtrefferliste[j].x2==0 && virtrefferliste[i].x2==virtrefferliste[j].x1 && virtrefferliste[i].y2==virtrefferliste[j].y1)
                {virtrefferliste[j].rest=0; continue;}
                if (virtrefferliste[i].x2==0 && virtrefferliste[j].x1==0 && virtrefferliste[i].x1==virtrefferliste[j].x2 && virtrefferliste[i].y1==virtrefferliste[j].y2)
                {virtrefferliste[j].rest=0; continue;}
                //gleicher Ausgang ohne Vorwürfe
                if (virtrefferliste[i].y3==virtrefferliste[j].y3 && virtrefferliste[i].x1==0 && virtrefferliste[j].x1==0 && virtrefferliste[i].x2==0 && virtrefferliste[j].x2== 0)
                {virtrefferliste[j].rest=0; continue;}
                //z.B. i: 1,1 j: 1,1
                if (virtrefferliste[i].x1==virtrefferliste[j].x1 && virtrefferliste[i].y1==virtrefferliste[j].y1 && virtrefferliste[i].x2==virtrefferliste[j].x2 && virtrefferliste[i].y2==virtrefferliste[j].y2)
                {virtrefferliste[j].rest=0; continue;}
            }
        }

        // ohnenulleausgang becomes true if any entry, including ones already discarded, has a lead
        // dart with a 0 value, that is, a finish needing fewer than three darts.
        for (i=1;i<=trefferlistenindex;i++)
        {
            if (virtrefferliste[i].x1==0 || virtrefferliste[i].x2 == 0 || virtrefferliste[i].y1 == 0 || virtrefferliste[i].y2==0 )
            {
                ohnenulleausgang=true; //es gibt eine Kombination mit einem Nullwert
                break;
            }
        }
        //gültige Kombinationen je nach Wurfmodus und Nullwerten übernehmen
        k=0;
        // Copies the kept entries into refferliste, counting them in k. With wurfimmer 0 and a
        // shorter finish available, only entries with an unthrown lead dart survive. With a
        // nonzero wurfimmer and rest at least wurfimmer*ausstart, only entries finishing on field
        // wurfimmer survive. Below that product any finishing field passes, but again only shorter
        // finishes if one exists. Example: rest 40, ausstart 2, wurfimmer 20 keeps only D20.
        for (i=1;i<=trefferlistenindex;i++)
        {
            if((virtrefferliste[i].rest!=0) &&
            (virtrefferliste[i].y3==wurfimmer || wurfimmer==0 ||
                    (wurfimmer!=0&&virtrefferliste[i].rest<wurfimmer*ausstart)) &&
            (ohnenulleausgang==false || (ohnenulleausgang==true && wurfimmer==0 && (virtrefferliste[i].x1==0 || virtrefferliste[i].x2==0 || virtrefferliste[i].y1==0 || virtrefferliste[i].y2==0))||

                    (wurfimmer!=0&&virtrefferliste[i].rest>=wurfimmer*ausstart) ||
            (ohnenulleausgang==true && wurfimmer!=0 && (virtrefferliste[i].x1==0 || virtrefferliste[i].x2==0 || virtrefferliste[i].y1==0 || virtrefferliste[i].y2==0)
                            && virtrefferliste[i].rest<wurfimmer*ausstart)
                    ))
            {
                k++;
                refferliste[k]=virtrefferliste[i];
            }
        }
        // Repeats adjacent swaps until a full pass changes nothing, moving entries with a lead
        // dart stored as x 1 ahead of entries without one. virtrefferliste[1] serves as the swap
        // temporary because the raw list is not read again.
        do
        {
            vergleich=true;
            for (j =1;j<=k-1;j++) //hole Feine ganz nach vorn
            {
                if (!((refferliste[j].x1 == 1)||(refferliste[j].x2 == 1)))
                {
                    if ((refferliste[j+1].x1 == 1)||(refferliste[j+1].x2 == 1))
                    {
                        virtrefferliste[1]=refferliste[j];
                        refferliste[j]=refferliste[j+1];
                        refferliste[j+1]=virtrefferliste[1];
                        vergleich=false;
                    }
                }
            }
        }while(vergleich==false);
        //Kombinationen aus Doppel und Triple vor reine Triple-Kombinationen
        do
        {
            // Same repeated adjacent swapping, moving an entry with one double and one triple lead
            // dart ahead of a neighbouring entry with two triples.
            vergleich=true;
            for (j =1;j<=k-1;j++)
            {
                if ((refferliste[j].x1 == 3) && (refferliste[j].x2 == 3))
                {
                    if (((refferliste[j+1].x1 == 2) && (refferliste[j+1].x2 == 3))||((refferliste[j+1].x1 == 3) && (refferliste[j+1].x2 == 2)))
                    {
                        virtrefferliste[1]=refferliste[j];
                        refferliste[j]=refferliste[j+1];
                        refferliste[j+1]=virtrefferliste[1];
                        vergleich=false;
                    }
                }
            }
        }while(vergleich==false);


        String FeldlabelOut;
        String FeldlabelZusatz="";
        String AusstartAnzeige="";
        // Prefix for the finishing dart: D for ausstart 2 and T for 3; any other ausstart prints
        // the bare field.
        if (ausstart == 2)
        {
            AusstartAnzeige="D";
        }
        if (ausstart == 3)
        {
            AusstartAnzeige="T";
        }

        // "..." always sits at index 0, ahead of the suggestions in their sorted order.
        vorschlag.add("...");
        for (i=1;i<=k;i++)
        {
            FeldlabelOut=""; //erst mal Feld leeren
            // A lead dart with field 0 gives a product of 0 and is left out of the label, so a
            // finish with no lead darts prints only the finishing dart, e.g. "D20".
            if ((refferliste[i].x1*refferliste[i].y1)>0) //es muss mindestens ein Vorwurf sein, damit ich dessen Feld befüllen kann
            {
                switch (refferliste[i].x1) //schaue mal, was es für verschiedene Frontwürfe gibt
                {
                    case 3:FeldlabelOut ="T" + refferliste[i].y1;break;
                    case 2:FeldlabelOut="D" + refferliste[i].y1;break;
                    case 1:FeldlabelOut= "" + refferliste[i].y1;break;
                }
            }
            if ((refferliste[i].x2*refferliste[i].y2)>0)
            {
                switch (refferliste[i].x2) //schaue mal, was der Vorvorwurf war
                {
                    case 3:FeldlabelOut += " T" + refferliste[i].y2;break;
                    case 2:FeldlabelOut += " D" + refferliste[i].y2;break;
                    case 1:FeldlabelOut += " " + refferliste[i].y2;break;
                }
            }

            // Lead darts and finish are joined with single spaces, e.g. "T20 D20" for rest 100.
            if (FeldlabelOut.equals("")) {
                FeldlabelZusatz=AusstartAnzeige+refferliste[i].y3;
            }else {
                FeldlabelZusatz=FeldlabelOut+" "+AusstartAnzeige+refferliste[i].y3;
            }
            vorschlag.add(FeldlabelZusatz);
        }
        // For rest 2, the nested remove calls trim the generated suggestions, and the list then
        // ends with the fixed label "MaDhOuSe".
        if (rest==2)
        {
            vorschlag.remove(vorschlag.remove(vorschlag.size()-1));
            vorschlag.add("MaDhOuSe");
        }
        return vorschlag;
    }
}
