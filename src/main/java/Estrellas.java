import processing.core.PApplet;
import processing.core.PImage;

public class Estrellas extends PApplet{
	Estrella estrella1;
	Estrella estrella2;
	Estrella estrella3;
	Estrella estrella4;
	Estrella estrella5;
	Estrella estrella6;
	Estrella estrella7;
	Estrella estrella8;
	Estrella estrella9;
	Estrella estrella10;
	PImage fondo;
	float posXNube = 0;
	float posYNube = 0;

	public void setup() {
		size(800, 600);
		fondo = loadImage("fondoestrellas.png");
		image(fondo, 0, 0);
		estrella1 = new Estrella();
		estrella2 = new Estrella();
		estrella3 = new Estrella();
		estrella4 = new Estrella();
		estrella5 = new Estrella();
		estrella6 = new Estrella();
		estrella7 = new Estrella();
		estrella8 = new Estrella();
		estrella9 = new Estrella();
		estrella10 = new Estrella();
	}
	
	public void draw(){
		// Repainting the background every frame erases the previous frame, so the stars and the
		// cloud leave no trail.
		image(fondo, 0, 0);
		// Each star is drawn at its current position and then moved, so the move shows on the next
		// frame.
		estrella1.pintar();
		estrella1.mover();
		estrella2.pintar();
		estrella2.mover();
		estrella3.pintar();
		estrella3.mover();
		estrella4.pintar();
		estrella4.mover();
		estrella5.pintar();
		estrella5.mover();
		estrella6.pintar();
		estrella6.mover();
		estrella7.pintar();
		estrella7.mover();
		estrella8.pintar();
		estrella8.mover();
		estrella9.pintar();
		estrella9.mover();
		estrella10.pintar();
		estrella10.mover();
		
		PImage nube = loadImage("nube.png");
		image(nube, posXNube, posYNube);
		posXNube += 3;
		if (posXNube > 810) {
			posXNube = -100;
		}
		// This holds only right after the reset, because the cloud advances from -100 in steps of
		// 3 and never returns to -100 otherwise; a new row is picked once per pass.
		if (posXNube == -100) {
			posYNube = (int) random(600);
		}
	}
	
	class Estrella{
		float posX; //Posicion de la estrella
		float posY;
		int relleno;
		int rellenoOjo;
		float velocidadx;
		float velocidady;
		
		/*Constructor de la clase estrella*/
		Estrella() {
			posX = (int) random(720);
			posY = (int) random(530);
			relleno = color(255, 255, 0);
			rellenoOjo = color(0, 0, 0);
			// Five pixels per frame on each axis, so every star starts moving diagonally down and
			// right.
			velocidadx = 5;
			velocidady = 5;
		}
		
		/*Metodo para pintar las estrellas*/
		public void pintar() {
			fill(relleno); //rellena con el color de la estrella
			/*lineas que rigen un patron para formar la estrella*/
			beginShape();
			// Vertices are offsets from posX, posY, so the star spans about 2 to 70 across and 0
			// to 64 down.
			vertex(posX + 35, posY + 0);
			vertex(posX + 45, posY + 22);
			vertex(posX + 70, posY + 24);
			vertex(posX + 53, posY + 41);
			vertex(posX + 55, posY + 64);
			vertex(posX + 35, posY + 53);
			vertex(posX + 15, posY + 64);
			vertex(posX + 20, posY + 40);
			vertex(posX + 2, posY + 27);
			vertex(posX + 28, posY + 22);
			endShape(CLOSE);
			fill(rellenoOjo); //rellena de color negro el ojo de la estrella
			ellipse(posX + 32, posY + 30, 5, 10);
			ellipse(posX + 42, posY + 30, 5, 10);
			ellipse(posX + 36, posY + 43, 25, 5);
		}

		/*Metodo para mover las estrellas*/
		public void mover() {
			posX += velocidadx;
			posY += velocidady;
			/*si la estrella sale por la izquierda o la derecha, rebota*/
			if (posX > 720 || posX < 1) {
				velocidadx *= -1;
			}
			/*si la estrella sale por arriba o abajo, rebota*/
			if (posY > 530 || posY < 1) {
				velocidady  *= -1;
			}
		}
	}
	
	/*Metodo main*/
	public static void main(String args[]) {
	    // The sketch is launched by class name, so this string must match the class.
	    PApplet.main(new String[] { "--bgcolor=#FFFFFF", "Estrellas" });
	  }
}
