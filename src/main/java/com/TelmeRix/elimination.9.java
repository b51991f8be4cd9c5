/*
 * Runs the bookkeeping for an elimination darts game with up to eight player slots, of which the
 * first spieleranzahl take part; the current player is whoever's name and remaining points are
 * shown in the name and score views. Checkout suggestions come from vorschlaege using the
 * doubleout/masterout mode and checkoutzahl, then one suggestion is picked and shown either as up
 * to three separate darts (v1..v3 plus a spinner) or as one text line. A second helper shows the
 * smallest gap between the current score and any higher opponent score, and another reports when a
 * sudden-death dart limit is reached with all players level. Back presses must be confirmed before
 * the activity closes.
 */
package com.TelmeRix;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Random;

public class elimination extends AppCompatActivity {
    /**
     * Number of active slots; every switch below only handles 1 to 8, so any other value matches
     * no case (or counts as reached in suddendeatherreicht).
     */
    private Integer spieleranzahl;
    /**
     * name holds the current player's name and is the key for finding that player's object; score
     * must hold a plain integer because eliminationsvorschlagsetzen parses it; v1..v3 show the
     * darts of the chosen suggestion.
     */
    private TextView score,name,v1,v2,v3, toeliminate, scoretoeliminate;
    private String rundenname;
    /**
     * checkoutzahl is passed unchanged to vorschlaege; suddendeathdarts is the dart count at which
     * sudden death is checked.
     */
    private int checkoutzahl, suddendeathdarts;
    /**
     * When both doubleout and masterout are set, masterout wins, because it is tested second when
     * the checkout mode is chosen.
     */
    private boolean doubleout,masterout,suddendeath;
    /**
     * Eight fixed slots; only spieler1 up to spieler<spieleranzahl> are ever read or compared.
     */
    private final MainActivity.spieler spieler1 = new MainActivity.spieler();
    private final MainActivity.spieler spieler2 = new MainActivity.spieler();
    private final MainActivity.spieler spieler3 = new MainActivity.spieler();
    private final MainActivity.spieler spieler4 = new MainActivity.spieler();
    private final MainActivity.spieler spieler5 = new MainActivity.spieler();
    private final MainActivity.spieler spieler6 = new MainActivity.spieler();
    private final MainActivity.spieler spieler7 = new MainActivity.spieler();
    private final MainActivity.spieler spieler8 = new MainActivity.spieler();
    /**
     * Finds the player whose spielerName equals the name shown on screen and passes that object to
     * wurfstatistik with true; if no active player has that name, nothing is called.
     */
    private void spielerwertespeichern() {
        rundenname=name.getText().toString();
        switch (spieleranzahl) {
            // With a single player there is nothing to tell apart, so spieler1 is used without
            // comparing the name.
            case 1:
                wurfstatistik(spieler1, true);
                break;
            case 2:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                }
                break;
            case 3:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }
                break;
            case 4:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }
                break;
            case 5:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }
                break;
            case 6:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                }
                break;
            case 7:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                }else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
                }
                break;
            case 8:
                if (rundenname.equals(spieler1.spielerName)) {
                    wurfstatistik(spieler1, true);
                } else if (rundenname.equals(spieler2.spielerName)) {
                    wurfstatistik(spieler2, true);
                } else if (rundenname.equals(spieler3.spielerName)) {
                    wurfstatistik(spieler3, true);
                }else if (rundenname.equals(spieler4.spielerName)) {
                    wurfstatistik(spieler4, true);
                }else if (rundenname.equals(spieler5.spielerName)) {
                    wurfstatistik(spieler5, true);
                }else if (rundenname.equals(spieler6.spielerName)) {
                    wurfstatistik(spieler6, true);
                }else if (rundenname.equals(spieler7.spielerName)) {
                    wurfstatistik(spieler7, true);
                }else if (rundenname.equals(spieler8.spielerName)) {
                    wurfstatistik(spieler8, true);
                }
                break;
        }
    }
    /**
     * Does not call the default back handling, so the activity stays open unless the user confirms
     * in the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(getResources().getString(R.string.achtung));
        dialog.setMessage(getResources().getString(R.string.willstduverlassen));
        // Confirming dismisses the dialog and then finishes the activity.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.jaichw), (dialog17, button) -> {
            dialog17.dismiss();
            finish();
        });
        // The negative button only closes the dialog; the game keeps running.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.zuruck), (dialog16, button) -> dialog16.dismiss());
        dialog.show();
    }


    /**
     * Loads every checkout route for pointstofinish into the spinner, then picks one preferred
     * route and splits it over v1..v3; if no route is picked, all four views are hidden.
     */
    private void vorschlagsetzen(final int pointstofinish){
        String gewaehltervorschlag="...";
        // Mode passed to vorschlaege: 1 by default, 2 for doubleout, 3 for masterout.
        int auscheckart=1;
        if (doubleout) {
            auscheckart=2;
        }
        if (masterout) {
            auscheckart=3;
        }
        final ArrayList<String> Liste = vorschlaege(pointstofinish, checkoutzahl, auscheckart);
        // The spinner always receives the complete list, whichever entry is picked below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.match_spinner_item_head, Liste);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        Spinner spinner = findViewById(R.id.vorschlagsspinner);

        spinner.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        spinner.setAdapter(adapter);
        // With one entry or none, gewaehltervorschlag stays "..." and the else branch at the end
        // hides every view.
        if (Liste.size()>1) {
            // Ends as the shortest entry length over the whole list, index 0 included, but never
            // more than 20 because that is the start value.
            int groessterFinish=20;
            int groesse;
            for (final String div : Liste) {
                if (div.length() < groessterFinish) {
                    groessterFinish=div.length();
                }
            }
            // The scan starts from the last entry as the current pick.
            gewaehltervorschlag=Liste.get(Liste.size()-1);
            groesse=Liste.get(Liste.size()-1).length();
            boolean gefunden=false;
            // Walks from the end down to index 1, so index 0 is never chosen by this scan.
            for (int c=Liste.size()-1;c>=1;c--){
                // On a length tie, an entry not starting with D or T replaces the pick. Example:
                // index 1 "20 D8" and index 2 "D8 D8" both have length 5; starting at "D8 D8",
                // index 1 ties and starts with "2", so "20 D8" is picked.
                if (Liste.get(c).length()==gewaehltervorschlag.length()&& !Liste.get(c).substring(0, 1).equals("D")&& !Liste.get(c).substring(0, 1).equals("T")) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
                // A strictly shorter entry always wins, whatever its first letter; later ties can
                // still replace it by the rule above, so the result is the lowest-index non-D/T
                // entry of minimal length, else the highest-index one of that length.
                if (Liste.get(c).length()<groesse) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
            }
            // Reached when nothing in indices 1 and up beat or matched the last entry and a
            // shorter entry (or the 20 cap) gives a different length; then a random entry is taken
            // instead.
            if (!gefunden && (groessterFinish!=groesse)) {
                Random rand=new Random();
                gewaehltervorschlag="...";
                // Draws again as long as the drawn entry is "...", so the placeholder is never
                // displayed.
                while (gewaehltervorschlag.equals("...")) {
                    gewaehltervorschlag=Liste.get(rand.nextInt(Liste.size()));
                }
            }
        }
        if (!gewaehltervorschlag.equals("...")){
            // Darts in a route are separated by single spaces; each part goes into its own view,
            // with "( " before the first and " )" after the last.
            final String[] zahlen = gewaehltervorschlag.split(" ");
            spinner.setVisibility(View.VISIBLE);
            // A route with more than three parts matches no case, so v1..v3 keep whatever they
            // showed before.
            switch (zahlen.length) {
                // split gives zero parts only for a string made of spaces alone, which is treated
                // like no suggestion.
                case 0:
                    v3.setVisibility(View.INVISIBLE);
                    v2.setVisibility(View.INVISIBLE);
                    v1.setVisibility(View.INVISIBLE);
                    spinner.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    v3.setVisibility(View.GONE);
                    v2.setVisibility(View.GONE);
                    v1.setVisibility(View.VISIBLE);
                    v1.setText(String.format("%s )", "( " + zahlen[0]));
                    break;
                case 2:
                    v3.setVisibility(View.GONE);
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    v2.setText(String.format("%s )", zahlen[1]));
                    v1.setText("( " + zahlen[0]);
                    break;
                case 3:
                    v3.setText(String.format("%s )", zahlen[2]));
                    v2.setText(zahlen[1]);
                    v1.setText("( " + zahlen[0]);
                    v1.setVisibility(View.VISIBLE);
                    v2.setVisibility(View.VISIBLE);
                    v3.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            v3.setVisibility(View.INVISIBLE);
            v2.setVisibility(View.INVISIBLE);
            v1.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Shows how many points separate the current score from the nearest higher score of another
     * player. Example: current score 120, opponents at 150 and 135 gives 15 and 30, so 15 is
     * shown.
     */
    private void eliminationsvorschlagsetzen(){
        // 30000 marks "no higher opponent found"; zahl holds each candidate gap.
        int kleinstezahl=30000,zahl=0;
        int punkte=Integer.parseInt(score.getText().toString());
        String spielername=name.getText().toString();
        // The cases fall through on purpose: entering at spieleranzahl runs every case below it,
        // so players spieleranzahl down to 1 are all checked; the only break is after case 1.
        switch (spieleranzahl) {
            case 8:
                // The current player is skipped by name, and only strictly higher scores count, so
                // every gap stored is at least 1.
                if ((spieler8.score>punkte)&& !spielername.equals(spieler8.spielerName)) {
                    // As the first case reached for eight players, the gap is stored without
                    // comparing against the sentinel.
                    zahl=spieler8.score-punkte;
                    kleinstezahl=zahl;
                }
            case 7:
                if ((spieler7.score>punkte)&& !spielername.equals(spieler7.spielerName)) {
                    zahl=spieler7.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 6:
                if ((spieler6.score>punkte)&& !spielername.equals(spieler6.spielerName)) {
                    zahl=spieler6.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 5:
                if ((spieler5.score>punkte)&& !spielername.equals(spieler5.spielerName)) {
                    zahl=spieler5.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 4:
                if ((spieler4.score>punkte)&& !spielername.equals(spieler4.spielerName)) {
                    zahl=spieler4.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 3:
                if ((spieler3.score>punkte)&& !spielername.equals(spieler3.spielerName)) {
                    zahl=spieler3.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 2:
                if ((spieler2.score>punkte)&& !spielername.equals(spieler2.spielerName)) {
                    zahl=spieler2.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            case 1:
                if ((spieler1.score>punkte)&& !spielername.equals(spieler1.spielerName)) {
                    zahl=spieler1.score-punkte;
                    if (zahl<kleinstezahl) {
                        kleinstezahl=zahl;
                    }
                }
            break;
        }
        // Hidden both when no opponent is higher and when spieleranzahl is outside 1 to 8, since
        // kleinstezahl then keeps its sentinel.
        if ((kleinstezahl>0)&&(kleinstezahl!=30000)){
            scoretoeliminate.setText(Integer.toString(kleinstezahl));
            scoretoeliminate.setVisibility(View.VISIBLE);
            toeliminate.setVisibility(View.VISIBLE);
        } else {
            scoretoeliminate.setVisibility(View.GONE);
            toeliminate.setVisibility(View.GONE);
        }
    }
    /**
     * Picks a checkout route by the same rules as vorschlagsetzen but writes it as one line "(
     * route )" into the given view, with no spinner and no splitting into darts.
     */
    private void vorschlagsetzenliste(final int pointstofinish, TextView tekst){
        String gewaehltervorschlag;
        int auscheckart=1;
        if (doubleout) {
            auscheckart=2;
        }
        if (masterout) {
            auscheckart=3;
        }
        final ArrayList<String> Liste = vorschlaege(pointstofinish, checkoutzahl, auscheckart);
        // The choice below repeats vorschlagsetzen step by step; a change to the preference rules
        // has to be made in both methods to keep the two displays in agreement.
        if (Liste.size()>1) {
            int groessterFinish=20;
            int groesse;
            for (final String div : Liste) {
                if (div.length() < groessterFinish) {
                    groessterFinish=div.length();
                }
            }
            gewaehltervorschlag=Liste.get(Liste.size()-1);
            groesse=Liste.get(Liste.size()-1).length();
            boolean gefunden=false;
            for (int c=Liste.size()-1;c>=1;c--){
                if (Liste.get(c).length()==gewaehltervorschlag.length()&& !Liste.get(c).substring(0, 1).equals("D")&& !Liste.get(c).substring(0, 1).equals("T")) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
                if (Liste.get(c).length()<groesse) {
                    gewaehltervorschlag=Liste.get(c);
                    groesse=Liste.get(c).length();
                    gefunden=true;
                }
            }
            if (!gefunden && (groessterFinish!=groesse)) {
                Random rand=new Random();
                gewaehltervorschlag="...";
                while (gewaehltervorschlag.equals("...")) {
                    gewaehltervorschlag=Liste.get(rand.nextInt(Liste.size()));
                }
            }
        } else {
            // One entry or none means no usable route, so the empty string triggers hiding below.
            gewaehltervorschlag="";
        }
        // The text is set before the emptiness check and then cleared when empty, so a hidden view
        // never keeps an earlier route.
        tekst.setText(String.format("%s )", "( " + gewaehltervorschlag));
        if (gewaehltervorschlag.isEmpty()) {
            tekst.setVisibility(View.GONE);
            tekst.setText("");
        } else {
            tekst.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always false when sudden death is off. Otherwise true only once the last active player has
     * thrown at least suddendeathdarts darts and every other active player has thrown exactly as
     * many, i.e. after a full round at or past the limit.
     */
    private boolean suddendeatherreicht() {
        if (suddendeath) {
            switch (spieleranzahl) {
                case 1:
                    return spieler1.geworfenePfeile >= suddendeathdarts;
                case 2:
                    // Example with a limit of 30: spieler2 at 30 and spieler1 at 30 gives true;
                    // spieler2 at 30 with spieler1 at 33 gives false.
                    return (spieler2.geworfenePfeile >= suddendeathdarts) &&
                            (spieler2.geworfenePfeile == spieler1.geworfenePfeile);
                case 3:
                    return (spieler3.geworfenePfeile >= suddendeathdarts) &&
                            (spieler3.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler3.geworfenePfeile == spieler1.geworfenePfeile);
                case 4:
                    return (spieler4.geworfenePfeile >= suddendeathdarts) &&
                            (spieler4.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler4.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler4.geworfenePfeile == spieler1.geworfenePfeile);
                case 5:
                    return (spieler5.geworfenePfeile >= suddendeathdarts) &&
                            (spieler5.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler5.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler5.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler5.geworfenePfeile == spieler1.geworfenePfeile);
                case 6:
                    return (spieler6.geworfenePfeile >= suddendeathdarts) &&
                            (spieler6.geworfenePfeile == spieler5.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler6.geworfenePfeile == spieler1.geworfenePfeile);
                case 7:
                    return (spieler7.geworfenePfeile >= suddendeathdarts) &&
                            (spieler7.geworfenePfeile == spieler6.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler5.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler7.geworfenePfeile == spieler1.geworfenePfeile);
                case 8:
                    return (spieler8.geworfenePfeile >= suddendeathdarts) &&
                            (spieler8.geworfenePfeile == spieler7.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler6.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler5.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler4.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler3.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler2.geworfenePfeile) &&
                            (spieler8.geworfenePfeile == spieler1.geworfenePfeile);
                // A player count outside 1 to 8 counts as reached straight away.
                default:
                    return true;
            }
        } else {
            return false;
        }
    }

}
